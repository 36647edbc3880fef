package a3;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the UI runtime's semantics receiver: records every property set on it.
public class c0_2 {
    public final Map<b0_2, Object> properties = new LinkedHashMap<>();

    public void a(b0_2 key, Object value) {
        properties.put(key, value);
    }
}
