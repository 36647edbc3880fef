package z1;

// Stand-in for the UI runtime's colour filter: a colour and a blend mode.
public final class j_2 {
    public final long color;
    public final int blendMode;

    public j_2(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
