package s1;

import java.util.List;

// Stand-in for the UI runtime's composed modifier: chains the factory that builds the modifier
// when it is composed.
public final class a_2 {
    public static r_2 a(r_2 modifier, he.f_2 factory) {
        return modifier.i(new r_2(List.of(factory)));
    }
}
