package w0;

// Stand-in for the UI runtime's selection handle info: the values it is built from.
public final class c0_2 {
    public final app.ui.publication.Handle handle;
    public final long position;
    public final b0_2 anchor;
    public final boolean visible;

    public c0_2(app.ui.publication.Handle handle, long position, b0_2 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
