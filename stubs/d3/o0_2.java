package d3;

// Stand-in for the UI runtime's text style; only a type here.
public class o0_2 {
}
