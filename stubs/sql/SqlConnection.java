package sql;

// Stand-in name for the SQLite driver's connection; u6.a_2 is the one over sqlite-jdbc.
public interface SqlConnection {
    SqlStatement prepare(String sql);
}
