package oc;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class p_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public p_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
