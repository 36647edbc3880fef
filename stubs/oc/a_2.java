package oc;

// Stand-in for the HTTP client's request and response hooks.
public final class a_2 {
    public static final Object m = new Object(), n = new Object(), o = new Object(), p = new Object(),
            q = new Object(), r = new Object();
}
