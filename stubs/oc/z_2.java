package oc;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class z_2 {
    public final String a;
    public final java.nio.charset.Charset b;
    public final Object c;

    public z_2(String a, java.nio.charset.Charset b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
