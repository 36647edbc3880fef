package b2;

import brush.ColorBrush;
import drawing.FillStyle;

// Stand-in for the UI runtime's draw scope: an area of a given size that records the last circle
// drawn on it. Sizes and offsets pack two floats, x or width in the high 32 bits.
public class d_2 implements drawing.Painter {
    public final long size;
    public ColorBrush circleBrush;
    public float circleRadius;
    public long circleCenter;
    public FillStyle circleStyle;

    public d_2(float width, float height) {
        this.size = pack(width, height);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public long c() {
        return size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public long getCenter() {
        return pack(geometry.Dimension.width(size) / 2, Float.intBitsToFloat((int) size) / 2);
    }

    /**
     * Only stores the arguments and paints nothing, unlike Compose's DrawScope.drawCircle, which
     * draws on the canvas.
     */
    @Override
    public void drawCircle(ColorBrush brush, float radius, long center, FillStyle style) {
        this.circleBrush = brush;
        this.circleRadius = radius;
        this.circleCenter = center;
        this.circleStyle = style;
    }
}
