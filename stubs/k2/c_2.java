package k2;

import kotlin.ranges.RangesKt;

// Stand-in name for Kotlin's coerceIn.
public final class c_2 {
    public static long n(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
