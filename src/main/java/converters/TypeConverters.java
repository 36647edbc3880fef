/*
 * Adds code lookups for TopParentType and PropType and wraps icon text, with null staying null.
 */
package converters;

import icons.AppIcon;
import langmap.PropType;
import langmap.TopParentType;

/**
 * The app's column converters, with those of the lang map and compatible app tables.
 */
public class TypeConverters extends converter.Converters {
    /**
     * Goes through byCode, so an unknown code throws NoSuchElementException rather than giving
     * null.
     */
    public static TopParentType toTopParentType(int code) {
        return byCode(TopParentType.values(), type -> type.code, code);
    }

    public static PropType toPropType(int code) {
        return byCode(PropType.values(), type -> type.code, code);
    }

    public static AppIcon toIcon(String text) {
        return text == null ? null : new AppIcon(text);
    }
}
