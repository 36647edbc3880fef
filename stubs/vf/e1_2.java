package vf;

// Stand-in for the path helpers: h tells whether a path value is absolute.
public final class e1_2 {
    public static boolean h(pe.b_2 path) {
        return path.a.isAbsolute();
    }
}
