package ke;

import kotlin.math.MathKt;

// Stand-in name for Kotlin's rounding to int.
public final class a_2 {
    public static int S(float value) {
        return MathKt.roundToInt(value);
    }
}
