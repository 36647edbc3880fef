/*
 * An immutable class record with a guid and its separately stored hash, a status enum and two
 * Instants.
 */
package entity;

import kotlin.time.Instant;

import model.RecordStatus;

public final class ClassEntity {
    public final String cGuid;
    /**
     * Not computed from cGuid here; Example queries classes by this value.
     */
    public final long cGuidHash;
    public final String cTitle;
    public final RecordStatus cStatus;
    public final String cDescription;
    /**
     * Example stores epoch milliseconds in these columns, yet both fields are Instants, not longs.
     */
    public final Instant cLastModified;
    public final Instant cStored;
    public final String cTeacherInviteCode;
    public final String cStudentInviteCode;

    public ClassEntity(String cGuid, long cGuidHash, String cTitle, RecordStatus cStatus, String cDescription,
            Instant cLastModified, Instant cStored, String cTeacherInviteCode, String cStudentInviteCode) {
        this.cGuid = cGuid;
        this.cGuidHash = cGuidHash;
        this.cTitle = cTitle;
        this.cStatus = cStatus;
        this.cDescription = cDescription;
        this.cLastModified = cLastModified;
        this.cStored = cStored;
        this.cTeacherInviteCode = cTeacherInviteCode;
        this.cStudentInviteCode = cStudentInviteCode;
    }
}
