package d8;

import java.sql.ResultSet;
import java.sql.Statement;

// Stand-in for the database layer's connection helpers.
public final class g_2 {
    // Rows changed by the last write on the connection.
    public static int n0(u6.a_2 connection) {
        return u6.c_2.run(() -> {
            try (Statement statement = connection.jdbc.createStatement(); ResultSet rows = statement.executeQuery("SELECT changes()")) {
                return rows.next() ? rows.getInt(1) : 0;
            }
        });
    }

    // The other list state's absolute scroll offset: its current item and that item's offset, in
    // item sizes.
    public static long Y(h0.b0_2 list) {
        return (long) (list.k() + list.d.d.g()) * list.o();
    }
}
