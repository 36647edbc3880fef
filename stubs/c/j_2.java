package c;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class j_2 {
    public final boolean a;
    public final Object b;

    public j_2(boolean a, Object b) {
        this.a = a;
        this.b = b;
    }
}
