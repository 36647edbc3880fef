package w0;

// Stand-in for the UI runtime's text selection colours: a is the handle colour.
public final class c1_2 {
    public final long a;

    public c1_2(long a) {
        this.a = a;
    }
}
