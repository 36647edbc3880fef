package app.ui.publication;

/**
 * The scroll position of the publication screen's text field; only a type here.
 */
public final class ScrollPosition {
}
