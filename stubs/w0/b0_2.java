package w0;

// Stand-in for the UI runtime's selection handle anchors.
public enum b0_2 {
    Middle
}
