package a3;

// Stand-in for the UI runtime's semantics property key.
public final class b0_2 {
    public final String name;

    public b0_2(String name) {
        this.name = name;
    }
}
