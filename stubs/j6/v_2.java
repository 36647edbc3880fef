package j6;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.DriverManager;
import java.sql.Statement;

// Stand-in for the app's database: opens SQLite through sqlite-jdbc and creates the app's tables
// from the schema shipped in the resources.
public class v_2 {
    public final u6.a_2 connection;

    // path is a file name, or ":memory:" for a database that lives as long as this object.
    public v_2(String path) {
        this.connection = u6.c_2.run(() -> {
            u6.a_2 opened = new u6.a_2(DriverManager.getConnection("jdbc:sqlite:" + path));
            try (InputStream in = v_2.class.getResourceAsStream("/schema.sql"); Statement statement = opened.jdbc.createStatement()) {
                for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                    if (!sql.isBlank()) {
                        statement.execute(sql);
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return opened;
        });
    }
}
