/*
 * Record lifecycle states with fixed int codes; a stored 1 reads back as ACTIVE.
 */
package model;

public enum RecordStatus {
    ACTIVE(1),
    PENDING(2),
    DELETED(3);

    public final int code;

    RecordStatus(int code) {
        this.code = code;
    }
}
