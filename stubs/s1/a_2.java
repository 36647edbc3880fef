package s1;

import java.util.List;
import kotlin.jvm.functions.Function3;

// Stand-in for the UI runtime's composed modifier: chains the factory that builds the modifier
// when it is composed.
public final class a_2 {
    public static r_2 a(r_2 modifier, Function3 factory) {
        return modifier.i(new r_2(List.of(factory)));
    }
}
