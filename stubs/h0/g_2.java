package h0;

// Stand-in for a visible item of the UI runtime's other list state: a is its index.
public final class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
