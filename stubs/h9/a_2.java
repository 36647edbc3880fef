package h9;

// Stand-in for the database layer's placeholder helper.
public final class a_2 {
    // Appends n comma-separated placeholders.
    public static void m(StringBuilder builder, int n) {
        for (int i = 0; i < n; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
