/*
 * Codes start at 1, and entries keeps the constants in declaration order as an unmodifiable list.
 */
package links;

import java.util.List;

/**
 * What a link's parent row is: an OPDS feed or one of its publications.
 */
public enum RelType {
    FEED(1),
    PUBLICATION(2);

    public static final List<RelType> entries = List.of(values());

    public final int code;

    RelType(int code) {
        this.code = code;
    }
}
