package g1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Stand-in for the UI runtime's composer. Remembered and compared values live in slots read in
// order; set cursor to 0 to compose again over the same slots. Records the groups started, the
// skips, the nodes shown and the restart scopes handed out.
public class s_2 {
    public final List<Object> slots = new ArrayList<>();
    public int cursor;
    // When set, a function whose parameters did not change is skipped.
    public boolean skipping;
    public boolean defaultsInvalid;
    public final Map<Object, Object> locals = new HashMap<>();
    public final List<Integer> groups = new ArrayList<>();
    public final List<Object> nodes = new ArrayList<>();
    public final List<v1_2> scopes = new ArrayList<>();
    public int skips;

    public void Z(int key) {
        groups.add(key);
    }

    public void X(int key) {
        groups.add(key);
    }

    public void p(boolean unused) {
    }

    public boolean f(Object value) {
        if (Objects.equals(L(), value)) {
            return false;
        }
        i0(value);
        return true;
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean O(int forced, boolean changed) {
        return changed || !skipping;
    }

    public void T() {
    }

    public void q() {
    }

    public boolean y() {
        return defaultsInvalid;
    }

    public void R() {
        skips++;
    }

    // The value in the next slot, or n_2.a when the slot is new.
    public Object L() {
        if (cursor == slots.size()) {
            slots.add(n_2.a);
        }
        return slots.get(cursor++);
    }

    // Stores the value in the slot L() just read.
    public void i0(Object value) {
        slots.set(cursor - 1, value);
    }

    public Object j(Object local) {
        return locals.get(local);
    }

    public v1_2 r() {
        v1_2 scope = new v1_2();
        scopes.add(scope);
        return scope;
    }
}
