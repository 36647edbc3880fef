/*
 * School-app states with fixed codes; ReportQuery's active listing keeps only code 1.
 */
package model;

public enum SchoolAppStatus {
    ACTIVE(1),
    DISABLED(2);

    public final int code;

    SchoolAppStatus(int code) {
        this.code = code;
    }
}
