package w0;

// Stand-in for the UI runtime's text field selection manager; only a type here.
public final class v0_2 {
}
