/*
 * Codes skip values (0, 2, 3, 10), so a code must be matched against the constants, never used as
 * an ordinal.
 */
package pinning;

import java.util.List;

/**
 * How far a publication is pinned for offline use, stored as its code.
 */
public enum PinStatus {
    NOT_PINNED(0),
    WAITING(2),
    IN_PROGRESS(3),
    PINNED(10);

    public static final List<PinStatus> entries = List.of(values());

    public final int code;

    PinStatus(int code) {
        this.code = code;
    }
}
