package re;

import java.util.List;

import kotlin.text.StringsKt;

// Stand-in names for Kotlin's string functions.
public final class n_2 {
    // Splits on the delimiters, with no limit.
    public static List x0(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // Splits on the characters into at most limit parts.
    public static List y0(CharSequence text, char[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence J0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // True when the text has any character.
    public static boolean n0(CharSequence text) {
        return StringsKt.any(text);
    }
}
