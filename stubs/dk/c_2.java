package dk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for blurredBox's restart: composes blurredBox again with the values it captured, bit 0
// of changed set so that they are kept.
public final class c_2 implements Function2 {
    public final w0.m_2 offsetProvider;
    public final s1.r_2 modifier;
    public final long color;
    public final int changed;
    public final int kind;

    public c_2(w0.m_2 offsetProvider, s1.r_2 modifier, long color, int changed, int kind) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        app.ui.publication.BlurUtils.blurredBox(offsetProvider, modifier, color, (g1.s_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
