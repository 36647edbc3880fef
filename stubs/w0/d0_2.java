package w0;

// Stand-in for the UI runtime's selection semantics keys.
public final class d0_2 {
    public static final a3.b0_2 c = new a3.b0_2("SelectionHandleInfo");
}
