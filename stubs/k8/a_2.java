package k8;

// Stand-in for the path helpers: c0 gives the base path a path value already has, or null.
public final class a_2 {
    public static rf.d_2 c0(pe.b_2 path) {
        return path.b;
    }
}
