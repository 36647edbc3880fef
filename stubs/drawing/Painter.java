package drawing;

// Stand-in name for the UI runtime's draw scope; b2.d_2 is the one that records.
public interface Painter {
    long size();

    long getCenter();

    void drawCircle(brush.ColorBrush brush, float radius, long center, FillStyle style);
}
