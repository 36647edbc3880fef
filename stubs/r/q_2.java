package r;

import java.util.ArrayList;
import java.util.TreeMap;

// Stand-in for a map from long keys, keys kept in order.
public final class q_2 {
    private final TreeMap<Long, Object> entries = new TreeMap<>();

    public q_2(Object unused) {
    }

    public boolean d(long key) {
        return entries.containsKey(key);
    }

    public Object e(long key) {
        return entries.get(key);
    }

    public void j(long key, Object value) {
        entries.put(key, value);
    }

    public boolean h() {
        return entries.isEmpty();
    }

    public int l() {
        return entries.size();
    }

    // The n-th key in key order.
    public long i(int n) {
        return new ArrayList<>(entries.keySet()).get(n);
    }
}
