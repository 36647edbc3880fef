/*
 * Codes start at 1. In the tests a stored role code that matches no constant, such as 99, stops
 * loading with NoSuchElementException.
 */
package model;

import java.util.List;

public enum PersonRole {
    STUDENT(1),
    TEACHER(2),
    PARENT(3);

    public static final List<PersonRole> ENTRIES = List.of(values());

    public final int value;

    PersonRole(int value) {
        this.value = value;
    }
}
