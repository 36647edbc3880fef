/*
 * Pairs an enrollment row with the text uids of its class and person; in the tests these come from
 * columns aliased classUid and personUid.
 */
package relation;

import entity.EnrollmentEntity;

public final class EnrollmentWithUids {
    public final EnrollmentEntity enrollment;
    public final String classUid;
    public final String personUid;

    public EnrollmentWithUids(EnrollmentEntity enrollment, String classUid, String personUid) {
        this.enrollment = enrollment;
        this.classUid = classUid;
        this.personUid = personUid;
    }
}
