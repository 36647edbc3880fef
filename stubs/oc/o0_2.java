package oc;

// Stand-in for an HTTP client plugin's config of three long values.
public final class o0_2 {
    public long a, b, c;
}
