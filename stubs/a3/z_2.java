package a3;

// Stand-in for the UI runtime's semantics setters: each records one property on the receiver.
public final class z_2 {
    public static final b0_2 TEXT = new b0_2("Text");
    public static final b0_2 ROLE = new b0_2("Role");

    public static void b(c0_2 receiver, String text) {
        receiver.a(TEXT, text);
    }

    public static void d(c0_2 receiver, int role) {
        receiver.a(ROLE, role);
    }
}
