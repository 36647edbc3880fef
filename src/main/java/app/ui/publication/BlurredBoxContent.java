/*
 * Unpacks the size long into two floats, the high 32 bits first and then the low 32. Unless the
 * size equals the unspecified constant, it passes them with the modifier to c_2.m. paddedBox then
 * composes whichever modifier results.
 */
package app.ui.publication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What blurredBox shows at its offset: paddedBox with the modifier that carries the semantics
 * block, sized first when the size (the unspecified size by default) is specified.
 */
public final class BlurredBoxContent implements Function2 {
    /**
     * Two float bit patterns packed into one long.
     */
    public final long size;
    public final s1.r_2 modifier;

    public BlurredBoxContent(long size, s1.r_2 modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.s_2 composer = (g1.s_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            s1.r_2 boxModifier = modifier;
            // The unspecified size has NaN in both halves.
            if (size != 9205357640488583168L) {
                boxModifier = androidx.compose.foundation.layout.c_2.m(modifier,
                        Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
            }
            // paddedBox gets 0 for both changed and defaults.
            BlurUtils.paddedBox(boxModifier, composer, 0, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
