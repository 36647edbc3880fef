/*
 * Codes start at 1, so each code is its ordinal plus one.
 */
package langmap;

/**
 * What a lang map entry belongs to.
 */
public enum TopParentType {
    COMPATIBLE_APP(1),
    OPDS_FEED(2),
    OPDS_PUBLICATION(3);

    public final int code;

    TopParentType(int code) {
        this.code = code;
    }
}
