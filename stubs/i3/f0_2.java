package i3;

// Stand-in for the UI runtime's visual transformation; only a type here.
public class f0_2 {
}
