package w0;

// Stand-in for the UI runtime's composition local of the text selection colours (c1_2).
public final class d1_2 {
    public static final d1_2 a = new d1_2();
}
