package ag;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

// Stand-in for another HTTP client's headers: value lists by name, names matched with case ignored.
public final class r_2 {
    public final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    // The first value, or null.
    public String a(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    // Every value; empty when the name is absent.
    public List<String> g(String name) {
        return values.getOrDefault(name, List.of());
    }

    public Set<String> d() {
        return values.keySet();
    }
}
