/*
 * TITLE has ordinal 0 but code 1, so the code is not the ordinal.
 */
package langmap;

/**
 * Which property of its parent a lang map entry translates.
 */
public enum PropType {
    TITLE(1),
    DESCRIPTION(2);

    public final int code;

    PropType(int code) {
        this.code = code;
    }
}
