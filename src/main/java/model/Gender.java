/*
 * Maps each gender to a fixed int code, with UNSET as 0.
 */
package model;

public enum Gender {
    UNSET(0),
    FEMALE(1),
    MALE(2),
    OTHER(3);

    public final int code;

    Gender(int code) {
        this.code = code;
    }
}
