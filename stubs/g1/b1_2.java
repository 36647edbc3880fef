package g1;

// Stand-in for the UI runtime's state: its value and its policy (c).
public interface b1_2 {
    Object getValue();

    Object c();
}
