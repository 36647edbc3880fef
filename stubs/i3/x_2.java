package i3;

// Stand-in for the UI runtime's text field value; only a type here.
public class x_2 {
}
