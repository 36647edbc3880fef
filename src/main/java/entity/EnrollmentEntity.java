/*
 * An immutable enrollment record linking a class and a person by numeric uids, with a role, a
 * status and an optional date range.
 */
package entity;

import kotlin.time.Instant;

import model.PersonRole;
import model.RecordStatus;

public final class EnrollmentEntity {
    public final String eUid;
    /**
     * Kept alongside eUid; neither is derived from the other here.
     */
    public final long eUidNum;
    public final RecordStatus eStatus;
    public final Instant eLastModified;
    public final Instant eStored;
    public final wf.a0_2 eMetadata;
    /**
     * Longs, the same type as ClassEntity.cGuidHash and PersonEntity.pGuidHash.
     */
    public final long eClassUidNum;
    public final long ePersonUidNum;
    public final PersonRole eRole;
    /**
     * The same type Converters.toDate returns; nothing here orders the begin date before the end
     * date.
     */
    public final ff.v_2 eBeginDate;
    public final ff.v_2 eEndDate;
    public final String eInviteCode;
    /**
     * The approver is held both as a number and as text.
     */
    public final long eApprovedByPersonUidNum;
    public final String eApprovedByPersonUid;

    public EnrollmentEntity(String eUid, long eUidNum, RecordStatus eStatus, Instant eLastModified, Instant eStored,
            wf.a0_2 eMetadata, long eClassUidNum, long ePersonUidNum, PersonRole eRole, ff.v_2 eBeginDate,
            ff.v_2 eEndDate, String eInviteCode, long eApprovedByPersonUidNum, String eApprovedByPersonUid) {
        this.eUid = eUid;
        this.eUidNum = eUidNum;
        this.eStatus = eStatus;
        this.eLastModified = eLastModified;
        this.eStored = eStored;
        this.eMetadata = eMetadata;
        this.eClassUidNum = eClassUidNum;
        this.ePersonUidNum = ePersonUidNum;
        this.eRole = eRole;
        this.eBeginDate = eBeginDate;
        this.eEndDate = eEndDate;
        this.eInviteCode = eInviteCode;
        this.eApprovedByPersonUidNum = eApprovedByPersonUidNum;
        this.eApprovedByPersonUid = eApprovedByPersonUid;
    }
}
