package a;

import androidx.collection.LongSparseArray;
import kotlin.jvm.functions.Function1;

// Stand-in for the database layer's batch helper: hands a large map to fetch in chunks of at
// most 999 keys, each chunk holding the same values as the map.
public final class a_2 {
    public static void K(LongSparseArray map, Function1 fetch) {
        LongSparseArray chunk = new LongSparseArray();
        for (int i = 0; i < map.size(); i++) {
            chunk.put(map.keyAt(i), map.valueAt(i));
            if (chunk.size() == 999) {
                fetch.invoke(chunk);
                chunk = new LongSparseArray();
            }
        }
        if (!chunk.isEmpty()) {
            fetch.invoke(chunk);
        }
    }
}
