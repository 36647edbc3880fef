package qc;

// Stand-in for an HTTP client plugin's config: a url (b) and a request (a_3).
public final class b_2 {
    public Object b;
    public Object a_3;
}
