package k8;

import app.download.VisibleItem;
import app.download.VisibleLayout;

// Stand-in for the UI runtime's lazy list helpers: x0 gives the average size of the visible items.
public final class a_2 {
    public static int x0(VisibleLayout layout) {
        int sum = 0;
        for (VisibleItem item : layout.visibleItems) {
            sum += item.size;
        }
        return sum / layout.visibleItems.size();
    }
}
