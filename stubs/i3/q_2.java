package i3;

// Stand-in for the UI runtime's offset mapping; only a type here.
public class q_2 {
}
