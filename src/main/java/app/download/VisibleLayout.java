/*
 * Keeps the given list without copying; DownloadSession's empty instance marks that no layout has
 * come yet.
 */
package app.download;

import java.util.List;

/**
 * A list layout: the items it shows, in index order.
 */
public final class VisibleLayout {
    public final List<VisibleItem> visibleItems;

    public VisibleLayout(List<VisibleItem> visibleItems) {
        this.visibleItems = visibleItems;
    }
}
