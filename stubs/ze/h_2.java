package ze;

// Stand-in for a library constant.
public final class h_2 {
    public static final Object l = new Object();
}
