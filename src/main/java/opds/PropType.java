/*
 * Codes start at 1, and entries lists FEED then GROUP as an unmodifiable list.
 */
package opds;

import java.util.List;

/**
 * What a metadata row of an OPDS feed describes: the feed itself or one of its groups.
 */
public enum PropType {
    FEED(1),
    GROUP(2);

    public static final List<PropType> entries = List.of(values());

    public final int code;

    PropType(int code) {
        this.code = code;
    }
}
