package app.ui.publication;

/**
 * What blurredBox shows at its offset: the size (the unspecified size by default) and the
 * modifier that carries the semantics block.
 */
public final class BlurredBoxContent {
    public final long size;
    public final s1.r_2 modifier;

    public BlurredBoxContent(long size, s1.r_2 modifier) {
        this.size = size;
        this.modifier = modifier;
    }
}
