package k8;

import app.download.VisibleItem;
import app.download.VisibleLayout;

// Stand-in for two outside helpers under one name: x0 gives the average size of a lazy list's
// visible items; c0 gives the base path a path value already has, or null.
public final class a_2 {
    public static int x0(VisibleLayout layout) {
        int sum = 0;
        for (VisibleItem item : layout.visibleItems) {
            sum += item.size;
        }
        return sum / layout.visibleItems.size();
    }

    public static rf.d_2 c0(pe.b_2 path) {
        return path.b;
    }
}
