package sql;

// Stand-in name for the SQLite driver's prepared statement; u6.c_2 is the one over sqlite-jdbc.
public interface SqlStatement {
    void bindLong(long value, int index);

    boolean step();

    String getText(int column);

    long getLong(int column);

    double getDouble(int column);

    boolean isNull(int column);

    void close();
}
