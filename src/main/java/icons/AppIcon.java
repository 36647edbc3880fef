/*
 * Holds the text in one final field, with no parsing or checks.
 */
package icons;

/**
 * An app's icon, kept as the text stored for it.
 */
public final class AppIcon {
    public final String text;

    public AppIcon(String text) {
        this.text = text;
    }
}
