package androidx.compose.ui.draw;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Stand-in for the UI runtime's draw-with-cache modifier: chains the block that builds the drawing
// from a cache draw scope (w1.c_2).
public final class a_2 {
    public static s1.r_2 b(s1.r_2 modifier, Function1 onBuildDrawCache) {
        return modifier.i(new s1.r_2(List.of(onBuildDrawCache)));
    }
}
