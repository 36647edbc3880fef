package lc;

// Stand-in for an HTTP client plugin's handler: keeps what it was built with.
public final class b_2 {
    public final long a;
    public final long b;
    public final long c;
    public final Object d;

    public b_2(long a, long b, long c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
