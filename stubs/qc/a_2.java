package qc;

// Stand-in for an HTTP client plugin's config holding one value.
public final class a_2 {
    public Object a;
}
