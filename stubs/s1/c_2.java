package s1;

// Stand-in for the UI runtime's alignments; m is the one blurredBox places its content by.
public final class c_2 {
    public static final c_2 m = new c_2();
}
