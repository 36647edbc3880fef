package g7;

import java.sql.ResultSetMetaData;

// Stand-in for the database layer's statement helpers: result column index by name.
public final class d0_2 {
    // The 0-based index of the named column, or -1 when the statement has none.
    public static int i0(u6.c_2 statement, String name) {
        return u6.c_2.run(() -> {
            ResultSetMetaData meta = statement.jdbc.getMetaData();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                if (name.equals(meta.getColumnLabel(i))) {
                    return i - 1;
                }
            }
            return -1;
        });
    }

    public static int j0(u6.c_2 statement, String name) {
        int index = i0(statement, name);
        if (index == -1) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
