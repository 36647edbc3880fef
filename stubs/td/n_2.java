package td;

import kotlin.collections.CollectionsKt;

// Stand-in name for Kotlin's collection size helper.
public final class n_2 {
    // The size of a collection, else the given default.
    public static int Z(Iterable iterable, int orDefault) {
        return CollectionsKt.collectionSizeOrDefault(iterable, orDefault);
    }
}
