package pe;

import java.nio.file.Path;

// Stand-in for a file path value: the path, over java.nio, and the base path it already has, if any.
public final class b_2 {
    public final Path a;
    public final rf.d_2 b;

    public b_2(Path a, rf.d_2 b) {
        this.a = a;
        this.b = b;
    }
}
