package xh;

// Stand-in for the path helpers: a makes the base path of a path value.
public final class a_2 {
    public static rf.d_2 a(pe.b_2 path) {
        return new rf.d_2(path);
    }
}
