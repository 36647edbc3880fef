package s1;

import java.util.List;

// Stand-in for the UI runtime's modifier companion: b is the empty modifier.
public final class o_2 {
    public static final r_2 b = new r_2(List.of());
}
