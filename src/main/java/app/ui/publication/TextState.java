package app.ui.publication;

/**
 * The state of the publication screen's text field; only a type here.
 */
public final class TextState {
}
