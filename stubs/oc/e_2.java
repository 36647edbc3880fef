package oc;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class e_2 {
    public final int a;
    public final Object b;

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
