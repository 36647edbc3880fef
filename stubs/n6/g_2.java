package n6;

import kotlin.coroutines.Continuation;

// Stand-in for the database layer's query flow base: the raw query, the database and the tables
// it reads.
public abstract class g_2 {
    public final j6.e0_2 query;
    public final j6.v_2 database;
    public final String[] tables;

    public g_2(j6.e0_2 query, j6.v_2 database, String[] tables) {
        this.query = query;
        this.database = database;
        this.tables = tables;
    }

    public abstract Object f(j6.e0_2 query, Continuation continuation);
}
