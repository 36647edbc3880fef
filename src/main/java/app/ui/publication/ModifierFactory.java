/*
 * A single shared Function3, reached through INSTANCE, that adds to a modifier a draw block built
 * as ConnectionQuery selector 0 from the color read through the composer.
 */
package app.ui.publication;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierFactory implements Function3 {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s1.r_2 modifier = (s1.r_2) obj;
        g1.s_2 composer = (g1.s_2) obj2;
        ((Number) obj3).intValue();
        composer.X(-2126899193);
        long color = ((w0.c1_2) composer.j(w0.d1_2.a)).a;
        boolean changed = composer.e(color);
        Object remembered = composer.L();
        // The block is rebuilt and stored only when composer.e(color) is true or L returns
        // g1.n_2.a; otherwise the stored block is reused.
        if (changed || remembered == g1.n_2.a) {
            remembered = new ConnectionQuery(color, 0);
            composer.i0(remembered);
        }
        Function1 drawBlock = (Function1) remembered;
        s1.r_2 result = modifier.i(androidx.compose.ui.draw.a_2.b(s1.o_2.b, drawBlock));
        composer.p(false);
        return result;
    }
}
