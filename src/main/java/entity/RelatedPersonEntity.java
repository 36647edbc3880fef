/*
 * Immutable row linking one person, by numeric uid, to another person held both as a text uid and
 * as a number; the constructor stores all four values unchanged.
 */
package entity;

/**
 * A row of PersonRelatedPersonEntity.
 */
public final class RelatedPersonEntity {
    public final int prpUid;
    public final long prpPersonUidNum;
    /**
     * The same other person appears twice, as text here and as a number below, and nothing here
     * checks that the two agree.
     */
    public final String prpOtherPersonUid;
    public final long prpOtherPersonUidNum;

    public RelatedPersonEntity(int prpUid, long prpPersonUidNum, String prpOtherPersonUid, long prpOtherPersonUidNum) {
        this.prpUid = prpUid;
        this.prpPersonUidNum = prpPersonUidNum;
        this.prpOtherPersonUid = prpOtherPersonUid;
        this.prpOtherPersonUidNum = prpOtherPersonUidNum;
    }
}
