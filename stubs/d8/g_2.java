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
}
