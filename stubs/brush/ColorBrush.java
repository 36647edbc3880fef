package brush;

// Stand-in for the UI runtime's solid colour brush.
public final class ColorBrush {
    public final long color;

    public ColorBrush(long color) {
        this.color = color;
    }
}
