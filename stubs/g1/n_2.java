package g1;

// Stand-in for the UI runtime's composer constants: a is the empty slot.
public final class n_2 {
    public static final Object a = new Object();
}
