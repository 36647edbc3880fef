/*
 * Replays one paddedBox call from stored arguments.
 */
package app.ui.publication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes paddedBox again with the values it captured, bit 0 of changed set so that they are
 * kept.
 */
public final class PaddedBoxRestart implements Function2 {
    public final s1.r_2 modifier;
    public final int changed;
    public final int defaults;

    public PaddedBoxRestart(s1.r_2 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is ignored. changed | 1 keeps the other bits, so a captured changed
        // of 6 is passed as 7.
        BlurUtils.paddedBox(modifier, (g1.s_2) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
