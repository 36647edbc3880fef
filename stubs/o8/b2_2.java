package o8;

// Stand-in for an outside two-string choice: keeps the first.
public final class b2_2 {
    public static String G(String first, String second) {
        return first;
    }
}
