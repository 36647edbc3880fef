package w;

// Stand-in for the UI runtime's scroll priority.
public final class t0_2 {
}
