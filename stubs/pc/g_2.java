package pc;

// Stand-in for the HTTP client's plugin hooks.
public final class g_2 {
    public static final Object m = new Object(), n = new Object(), o = new Object(), p = new Object();
}
