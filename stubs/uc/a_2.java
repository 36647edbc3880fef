package uc;

// Stand-in for a phase of the HTTP client's send pipeline.
public final class a_2 {
    public static final Object g = new Object();
}
