package j6;

import kotlin.jvm.functions.Function1;

// Stand-in for the database layer's raw query: its SQL and the function that binds a statement.
public final class e0_2 {
    public final String a;
    public final Function1 b;

    public e0_2(String a, Function1 b) {
        this.a = a;
        this.b = b;
    }
}
