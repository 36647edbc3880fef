package y1;

// Stand-in name for the UI runtime's packed size helpers.
public final class d_2 {
    // The width of a packed size.
    public static float c(long size) {
        return geometry.Dimension.width(size);
    }
}
