/*
 * An immutable role record tied to a person by guid hash.
 */
package entity;

import model.PersonRole;

public final class PersonRoleEntity {
    public final int prUid;
    /**
     * Matches PersonEntity.pGuidHash; Example links the role and the person through 42.
     */
    public final long prPersonGuidHash;
    public final boolean prIsPrimaryRole;
    /**
     * Converters.toRole finds it by the enum's value field.
     */
    public final PersonRole prRoleEnum;
    public final ff.v_2 prBeginDate;
    public final ff.v_2 prEndDate;

    public PersonRoleEntity(int prUid, long prPersonGuidHash, boolean prIsPrimaryRole, PersonRole prRoleEnum,
            ff.v_2 prBeginDate, ff.v_2 prEndDate) {
        this.prUid = prUid;
        this.prPersonGuidHash = prPersonGuidHash;
        this.prIsPrimaryRole = prIsPrimaryRole;
        this.prRoleEnum = prRoleEnum;
        this.prBeginDate = prBeginDate;
        this.prEndDate = prEndDate;
    }
}
