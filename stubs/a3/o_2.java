package a3;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Stand-in for the UI runtime's semantics modifier: chains the block that sets the properties.
public final class o_2 {
    /**
     * mergeDescendants is ignored here, unlike in Compose's semantics modifier.
     */
    public static s1.r_2 a(s1.r_2 modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.i(new s1.r_2(List.of(properties)));
    }
}
