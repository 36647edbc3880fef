package oh;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Stand-in for the database layer's runner: runs the block on the database's connection and
// returns its result; nothing suspends here.
public final class c_2 {
    public static Object U(Function1 block, j6.v_2 database, Continuation continuation, boolean readOnly, boolean inTransaction) {
        return block.invoke(database.connection);
    }
}
