/*
 * Holds two blur constants fixed at class load and two functions driven by a g1.s_2 composer.
 * blurredBox wraps offsetProvider in a remembered function, folds that into the modifier, and
 * passes content built from color and that modifier to zg.r_2.d. paddedBox applies both constants
 * to a modifier and then decorates it with ModifierFactory. Each function ends by handing its own
 * arguments to a new object in field d of the scope returned by composer.r, when that scope is
 * non-null.
 */
package app.ui.publication;

import kotlin.jvm.functions.Function1;

public abstract class BlurUtils {
    public static final float blurRadius;
    public static final float blurSigma;

    static {
        blurRadius = 25;
        // 2.4142137 is 1 + sqrt(2)
        blurSigma = blurRadius * 2.0F / 2.4142137F;
    }

    public static final void blurredBox(w0.m_2 offsetProvider, s1.r_2 modifier, long color, g1.s_2 composer, int changed) {
        composer.Z(1776202187);
        // Bit 7 is always set. If composer.f is false for both arguments and changed is 0, dirty
        // is 2 | 16 | 0x80 = 0x92 = 146, so the next test passes false as its second argument.
        int dirty = (composer.f(offsetProvider) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | 0x80;
        int changedFlag = 1;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int maskedDirty;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                maskedDirty = dirty & ~0x380;
            } else {
                maskedDirty = dirty & ~0x380;
                // default value for color
                color = 9205357640488583168L;
            }
            composer.q();
            int providerBits = maskedDirty & 0xe;
            // providerChanged is 1 only when bits 1 to 3 of dirty equal 4, for example when
            // composer.f(offsetProvider) is true and changed adds nothing there. In that case, or
            // when L returns g1.n_2.a, a new ii.b_2 wrapping offsetProvider is built and stored
            // with i0; otherwise the stored one is reused.
            int providerChanged = providerBits != 4 ? 0 : changedFlag;
            Object remembered = composer.L();
            if (providerChanged != 0 || remembered == g1.n_2.a) {
                remembered = new ii.b_2(5, offsetProvider);
                composer.i0(remembered);
            }
            s1.r_2 semanticsModifier = a3.o_2.a(modifier, false, (Function1) remembered);
            zg.r_2.d(offsetProvider, s1.c_2.m, o1.f_2.d(-1653527038, composer, new BlurredBoxContent(color, semanticsModifier)), composer, providerBits | 0x1b0);
        } else {
            composer.R();
        }
        g1.v1_2 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // Captures color after any default substitution above, so it need not be the caller's
            // value.
            scopeUpdateScope.d = new dk.c_2(offsetProvider, modifier, color, changed, 3);
        }
    }

    public static final void paddedBox(s1.r_2 modifier, g1.s_2 composer, int changed, int defaults) {
        composer.Z(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // When bit 0 of defaults is set, the caller's modifier is not used, and below it is
            // replaced by s1.o_2.b.
            dirty = changed | 6;
        } else {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = s1.o_2.b;
            }
            // blurSigma (about 20.71) goes before blurRadius (25) in this call, and
            // ModifierFactory then adds its draw block to the result.
            c0.c_2.a(composer, s1.a_2.a(androidx.compose.foundation.layout.c_2.m(modifier, blurSigma, blurRadius), ModifierFactory.INSTANCE));
        } else {
            composer.R();
        }
        g1.v1_2 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new PaddedBoxRestart(modifier, changed, defaults);
        }
    }
}
