/*
 * Three ints fixed at construction; nothing here checks their sign or that offset plus size stays
 * inside the viewport.
 */
package app.download;

/**
 * An item of a list layout: its index, its offset from the start of the viewport and its size.
 */
public final class VisibleItem {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
