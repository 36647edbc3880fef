package xc;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

// Stand-in for an HTTP client's headers: value lists by name, names matched with case ignored.
public final class o_2 {
    public final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    // The first value, or null.
    public String b(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    // Every value, or null when the name is absent.
    public List<String> c(String name) {
        return values.get(name);
    }

    public Set<String> names() {
        return values.keySet();
    }
}
