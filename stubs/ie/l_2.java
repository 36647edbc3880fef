package ie;

import kotlin.jvm.internal.Intrinsics;

// Stand-in names for Kotlin's null checks.
public final class l_2 {
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
