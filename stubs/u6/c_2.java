package u6;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

// Stand-in for the SQLite driver's prepared statement, over a sqlite-jdbc PreparedStatement.
// Parameters count from 1 and result columns from 0.
public class c_2 implements sql.SqlStatement {
    public final PreparedStatement jdbc;
    private ResultSet rows;

    public c_2(PreparedStatement jdbc) {
        this.jdbc = jdbc;
    }

    public void h(long value, int index) {
        run(() -> { jdbc.setLong(index, value); return null; });
    }

    @Override
    public void bindLong(long value, int index) {
        h(value, index);
    }

    public void S(int index, String value) {
        run(() -> { jdbc.setString(index, value); return null; });
    }

    // Runs the statement on the first call; true while a row is there.
    public boolean k0() {
        return run(() -> {
            if (rows == null) {
                if (!jdbc.execute()) {
                    return false;
                }
                rows = jdbc.getResultSet();
            }
            return rows.next();
        });
    }

    @Override
    public boolean step() {
        return k0();
    }

    @Override
    public String getText(int column) {
        return s(column);
    }

    public String s(int column) {
        return run(() -> rows.getString(column + 1));
    }

    public long getLong(int column) {
        return run(() -> rows.getLong(column + 1));
    }

    public double getDouble(int column) {
        return run(() -> rows.getDouble(column + 1));
    }

    public boolean isNull(int column) {
        return run(() -> rows.getObject(column + 1) == null);
    }

    // The single value of the current row.
    public long V() {
        return getLong(0);
    }

    // Rewinds: the next step runs the same bound statement again from its first row.
    public void reset() {
        run(() -> {
            if (rows != null) {
                rows.close();
            }
            rows = null;
            return null;
        });
    }

    public void close() {
        run(() -> { jdbc.close(); return null; });
    }

    public interface Call<T> {
        T call() throws SQLException;
    }

    public static <T> T run(Call<T> call) {
        try {
            return call.call();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
