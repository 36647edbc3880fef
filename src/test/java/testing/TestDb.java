/*
 * Gives each test its own in-memory database, fills it through prepared inserts with values bound
 * by position, and runs queries against it with run.
 */
package testing;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A fresh in-memory app database, and parameterised inserts into it.
 */
public final class TestDb {
    public static j6.v_2 open() {
        return new j6.v_2(":memory:");
    }

    public static void insert(j6.v_2 database, String sql, Object... values) {
        try (PreparedStatement statement = database.connection.jdbc.prepareStatement(sql)) {
            // JDBC parameters are 1-based, so values[0] binds the first placeholder; the number of
            // values must match the placeholders.
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    // Runs the query as the app does, on the database's connection.
    public static Object run(kotlin.jvm.functions.Function1 query, j6.v_2 database) {
        return oh.c_2.U(query, database, null, true, false);
    }
}
