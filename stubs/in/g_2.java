package in;

import kotlin.jvm.functions.Function1;

// Stand-in for the UI runtime's snapshot switching: the current thread's snapshot (b), a current
// snapshot that observes no reads (c), and the way back (f).
public final class g_2 {
    public static final ThreadLocal<q1.f_2> current = new ThreadLocal<>();

    public static q1.f_2 b() {
        return current.get();
    }

    public static q1.f_2 c(q1.f_2 previous) {
        q1.f_2 unobserved = new q1.f_2(null);
        current.set(unobserved);
        return unobserved;
    }

    public static void f(q1.f_2 previous, q1.f_2 unobserved, Function1 observer) {
        current.set(previous);
    }
}
