package re;

import kotlin.text.StringsKt;

// Stand-in name for Kotlin's string equality.
public final class u_2 {
    public static boolean T(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
