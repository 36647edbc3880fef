package intrinsics;

// Stand-in name for Kotlin's null-parameter check; the body is ie.l_2.e.
public final class Checks {
    public static void checkParam(String name, Object value) {
        ie.l_2.e(name, value);
    }
}
