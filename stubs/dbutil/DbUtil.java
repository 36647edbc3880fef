package dbutil;

// Stand-in name for the database layer's column index by name; the body is g7.d0_2.j0.
public final class DbUtil {
    public static int columnIndex(sql.SqlStatement statement, String name) {
        return g7.d0_2.j0((u6.c_2) statement, name);
    }
}
