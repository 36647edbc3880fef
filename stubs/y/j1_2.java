package y;

// Stand-in for the UI runtime's scrollable state.
public interface j1_2 {
}
