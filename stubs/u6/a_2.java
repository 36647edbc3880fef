package u6;

import java.sql.Connection;

// Stand-in for the SQLite driver's connection: hands every statement on to sqlite-jdbc.
public class a_2 implements sql.SqlConnection {
    public final Connection jdbc;

    public a_2(Connection jdbc) {
        this.jdbc = jdbc;
    }

    public c_2 q0(String sql) {
        return c_2.run(() -> new c_2(jdbc.prepareStatement(sql)));
    }

    @Override
    public c_2 prepare(String sql) {
        return q0(sql);
    }
}
