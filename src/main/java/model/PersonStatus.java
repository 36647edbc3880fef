/*
 * Person states with fixed int codes, starting at 1 for ACTIVE.
 */
package model;

public enum PersonStatus {
    ACTIVE(1),
    INACTIVE(2);

    public final int code;

    PersonStatus(int code) {
        this.code = code;
    }
}
