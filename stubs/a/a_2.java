package a;

import kotlin.jvm.functions.Function1;

// Stand-in for the database layer's batch helper: hands a large map to fetch in chunks of at
// most 999 keys, each chunk holding the same values as the map.
public final class a_2 {
    public static void K(r.q_2 map, Function1 fetch) {
        r.q_2 chunk = new r.q_2(null);
        for (int i = 0; i < map.l(); i++) {
            long key = map.i(i);
            chunk.j(key, map.e(key));
            if (chunk.l() == 999) {
                fetch.invoke(chunk);
                chunk = new r.q_2(null);
            }
        }
        if (!chunk.h()) {
            fetch.invoke(chunk);
        }
    }
}
