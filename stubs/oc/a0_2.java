package oc;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class a0_2 {
    public final java.nio.charset.Charset a;
    public final Object b;

    public a0_2(java.nio.charset.Charset a, Object b) {
        this.a = a;
        this.b = b;
    }
}
