package c6;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class x_2 {
    public final int a;
    public final Object b;
    public final int c;

    public x_2(int a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
