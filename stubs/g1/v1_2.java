package g1;

import kotlin.jvm.functions.Function2;

// Stand-in for the UI runtime's restart scope: d is the block that composes the function again.
public final class v1_2 {
    public Function2 d;
}
