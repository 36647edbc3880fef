package p1;

import java.util.Map;

// Stand-in for a value built from a map of texts; keeps the map.
public final class d_2 {
    public final Map<String, String> a;

    public d_2(Map<String, String> a) {
        this.a = a;
    }
}
