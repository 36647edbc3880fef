/*
 * An immutable person record; DaoQueries builds it from one row, with its fifteen fields in column
 * order.
 */
package entity;

import model.Gender;
import model.PersonStatus;

public final class PersonEntity {
    public final String pGuid;
    public final long pGuidHash;
    /**
     * DaoQueries sets this true for any nonzero stored value.
     */
    public final boolean pActive;
    public final PersonStatus pStatus;
    /**
     * Plain longs, unlike ClassEntity's Instant timestamps.
     */
    public final long pLastModified;
    public final long pStored;
    /**
     * Comes from Converters.toMetadata, and is null when the column is NULL.
     */
    public final wf.a0_2 pMetadata;
    public final String pUsername;
    public final String pGivenName;
    public final String pFamilyName;
    public final String pMiddleName;
    /**
     * DaoQueries maps the stored code through Converters.toGender, which throws on an unknown
     * code.
     */
    public final Gender pGender;
    /**
     * Null when the stored epoch day is NULL.
     */
    public final ff.v_2 pDateOfBirth;
    public final String pEmail;
    public final String pPhoneNumber;

    public PersonEntity(String pGuid, long pGuidHash, boolean pActive, PersonStatus pStatus, long pLastModified,
            long pStored, wf.a0_2 pMetadata, String pUsername, String pGivenName, String pFamilyName,
            String pMiddleName, Gender pGender, ff.v_2 pDateOfBirth, String pEmail, String pPhoneNumber) {
        this.pGuid = pGuid;
        this.pGuidHash = pGuidHash;
        this.pActive = pActive;
        this.pStatus = pStatus;
        this.pLastModified = pLastModified;
        this.pStored = pStored;
        this.pMetadata = pMetadata;
        this.pUsername = pUsername;
        this.pGivenName = pGivenName;
        this.pFamilyName = pFamilyName;
        this.pMiddleName = pMiddleName;
        this.pGender = pGender;
        this.pDateOfBirth = pDateOfBirth;
        this.pEmail = pEmail;
        this.pPhoneNumber = pPhoneNumber;
    }
}
