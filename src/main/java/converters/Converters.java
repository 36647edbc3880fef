/*
 * Adds Identifier wrapping and comma-list splitting to the inherited converters.
 */
package converters;

import java.util.List;

import meta.Identifier;

/**
 * The app's column converters, with those of the OPDS tables. A string list is stored as its
 * entries joined by commas; empty text is an empty list.
 */
public class Converters extends converter.Converters {
    public static Identifier toIdentifier(String text) {
        return text == null ? null : new Identifier(text);
    }

    public static List<String> toStringList(String text) {
        // The limit -1 keeps empty entries: a,,b gives three entries and a, gives two. The
        // resulting list is immutable.
        return text == null ? null : text.isEmpty() ? List.of() : List.of(text.split(",", -1));
    }
}
