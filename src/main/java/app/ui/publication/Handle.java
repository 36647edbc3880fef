/*
 * Declares only Cursor, so values() has exactly one entry.
 */
package app.ui.publication;

/**
 * The selection handles of a text field.
 */
public enum Handle {
    Cursor
}
