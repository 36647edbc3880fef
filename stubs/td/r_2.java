package td;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in name for Kotlin's empty list.
public final class r_2 {
    public static final List l = CollectionsKt.emptyList();
}
