package a4;

// Stand-in name for the UI runtime's circle drawing with defaults: bit 4 of defaults centres the
// circle on the scope.
public final class i {
    public static void m(float radius, int defaults, long color, long center, b2.d_2 scope) {
        scope.drawCircle(new brush.ColorBrush(color), radius, (defaults & 4) != 0 ? scope.getCenter() : center, drawing.FillStyle.DEFAULT);
    }
}
