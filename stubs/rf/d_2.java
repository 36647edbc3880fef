package rf;

// Stand-in for the base path made from a path value.
public final class d_2 {
    public final pe.b_2 a;

    public d_2(pe.b_2 a) {
        this.a = a;
    }
}
