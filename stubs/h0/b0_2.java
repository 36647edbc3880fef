package h0;

import java.util.List;

// Stand-in for the UI runtime's other list state, whose items share one size: first visible item e
// and its offset f, current item k() and its offset state d.d, item size with spacing o(), scroll
// range h to g, visible items l().a; t(...) records the last snap in snapped.
public final class b0_2 implements y.j1_2 {
    public int e;
    public int f;
    public int current;
    public int itemSize;
    public long h;
    public long g;
    public final Position d = new Position();
    public final Layout layout = new Layout();
    public List<Object> snapped;

    public int k() {
        return current;
    }

    public int o() {
        return itemSize;
    }

    public Layout l() {
        return layout;
    }

    public void t(int index, float offsetFraction, boolean remeasure) {
        snapped = List.of(index, offsetFraction, remeasure);
    }

    public static final class Position {
        public final g1.g1_2 d = new g1.g1_2(0);
    }

    public static final class Layout {
        public List<g_2> a = List.of();
    }
}
