package j6;

// Stand-in for the database layer's raw query: its SQL and the function that binds a statement.
public final class e0_2 {
    public final String a;
    public final he.c_2 b;

    public e0_2(String a, he.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
