package c1;

// Stand-in for a string builder factory.
public final class s8_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
