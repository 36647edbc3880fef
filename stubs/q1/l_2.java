package q1;

// Stand-in for the UI runtime's snapshot state object.
public interface l_2 {
}
