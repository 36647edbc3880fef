package td;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Stand-in names for Kotlin's collection functions.
public final class m_2 {
    public static boolean A0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static Object k0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object m0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object n0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object t0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object u0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Set T0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean d0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static List E0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
