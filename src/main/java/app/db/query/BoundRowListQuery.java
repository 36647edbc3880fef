/*
 * Turns query results into lists of typed records. Kinds 0 to 3 take a u6.a_2 connection, pass the
 * held statement's a to q0, apply its b to the returned stmt, then build one record per true k0.
 * Column indexes come from d0_2.j0 before the row loop, except for the text kind, which reads
 * fixed positions 0 to 3. Stored numbers become RecordStatus, Instant and Url values through
 * Converters and SharedConverters, and a timestamp or URL that converts to null aborts the whole
 * call. For connection kinds, stmt is closed in a finally block whether mapping returns or throws.
 */
package app.db.query;

import g7.d0_2;

import io.ktor.http.Url;

import j6.e0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

import converter.Converters;
import shared.SharedConverters;
import entity.ClassEntity;
import entity.EnrollmentEntity;
import entity.SchoolAppEntity;
import model.RecordStatus;
import relation.EnrollmentWithUids;
import rows.TextRow;

/**
 * Runs one of several queries whose SQL and argument binding come from the held
 * statement and maps the result rows; the kind selects the mapping. The last kind
 * binds and steps a statement it is given and returns its result when a row exists, else 0.
 */
public final class BoundRowListQuery implements Function1 {

    /**
     * Fixed at construction and read on every invoke. 0 maps ClassEntity rows, 1
     * EnrollmentWithUids, 2 TextRow and 3 SchoolAppEntity; any other value takes the branch whose
     * argument is a u6.c_2 instead of a u6.a_2.
     */
    public final int $kind;

    /**
     * Shared by every kind. Its a goes to q0 in kinds 0 to 3, and its b is invoked on the stmt
     * before any row is read.
     */
    public final e0_2 $statement;

    public BoundRowListQuery(e0_2 e0_2Var, int i) {
        this.$kind = i;
        this.$statement = e0_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                u6.a_2 _connection = (u6.a_2) obj;
                e0_2 statement = this.$statement;
                u6.c_2 stmt = _connection.q0(statement.a);
                statement.b.invoke(stmt);
                try {
                    // Each j0 result is computed once per call and reused for every row, so the
                    // loop reads columns by these indexes rather than by fixed positions.
                    int idx_cGuid = d0_2.j0(stmt, "cGuid");
                    int idx_cGuidHash = d0_2.j0(stmt, "cGuidHash");
                    int idx_cTitle = d0_2.j0(stmt, "cTitle");
                    int idx_cStatus = d0_2.j0(stmt, "cStatus");
                    int idx_cDescription = d0_2.j0(stmt, "cDescription");
                    int idx_cLastModified = d0_2.j0(stmt, "cLastModified");
                    int idx_cStored = d0_2.j0(stmt, "cStored");
                    int idx_cTeacherInviteCode = d0_2.j0(stmt, "cTeacherInviteCode");
                    int idx_cStudentInviteCode = d0_2.j0(stmt, "cStudentInviteCode");
                    // Rows are appended in the order k0 yields them, and if the first k0 is false
                    // the empty list is returned.
                    ArrayList result = new ArrayList();
                    while (stmt.k0()) {
                        String cGuid = stmt.s(idx_cGuid);
                        long cGuidHash = stmt.getLong(idx_cGuidHash);
                        String cTitle = stmt.s(idx_cTitle);
                        // toStatus gets the stored long narrowed to int, which keeps only its low
                        // 32 bits.
                        RecordStatus cStatus = Converters.toStatus((int) stmt.getLong(idx_cStatus));
                        // A NULL description stays null instead of failing, unlike the two
                        // timestamps below.
                        String cDescription = stmt.isNull(idx_cDescription) ? null : stmt.s(idx_cDescription);
                        // A NULL column reaches toInstant as null, and any null result throws
                        // IllegalStateException. That leaves the loop, discards rows already
                        // collected and skips the return, while finally still closes stmt.
                        Instant cLastModified = SharedConverters.toInstant(stmt.isNull(idx_cLastModified) ? null : Long.valueOf(stmt.getLong(idx_cLastModified)));
                        if (cLastModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        Instant cStored = SharedConverters.toInstant(stmt.isNull(idx_cStored) ? null : Long.valueOf(stmt.getLong(idx_cStored)));
                        if (cStored == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // Both invite codes may be null, and the argument order here must match
                        // the ClassEntity constructor.
                        result.add(new ClassEntity(cGuid, cGuidHash, cTitle, cStatus, cDescription, cLastModified, cStored, stmt.isNull(idx_cTeacherInviteCode) ? null : stmt.s(idx_cTeacherInviteCode), stmt.isNull(idx_cStudentInviteCode) ? null : stmt.s(idx_cStudentInviteCode)));
                    }
                    return result;
                } finally {
                    // This runs after both the normal return and any exception, so each call
                    // closes its stmt once.
                    stmt.close();
                }
            }
            case 1: {
                u6.a_2 _connection2 = (u6.a_2) obj;
                e0_2 statement2 = this.$statement;
                u6.c_2 stmt2 = _connection2.q0(statement2.a);
                statement2.b.invoke(stmt2);
                try {
                    int idx_eUid = d0_2.j0(stmt2, "eUid");
                    int idx_eUidNum = d0_2.j0(stmt2, "eUidNum");
                    int idx_eStatus = d0_2.j0(stmt2, "eStatus");
                    int idx_eLastModified = d0_2.j0(stmt2, "eLastModified");
                    int idx_eStored = d0_2.j0(stmt2, "eStored");
                    int idx_eMetadata = d0_2.j0(stmt2, "eMetadata");
                    int idx_eClassUidNum = d0_2.j0(stmt2, "eClassUidNum");
                    int idx_ePersonUidNum = d0_2.j0(stmt2, "ePersonUidNum");
                    int idx_eRole = d0_2.j0(stmt2, "eRole");
                    int idx_eBeginDate = d0_2.j0(stmt2, "eBeginDate");
                    int idx_eEndDate = d0_2.j0(stmt2, "eEndDate");
                    int idx_eInviteCode = d0_2.j0(stmt2, "eInviteCode");
                    int idx_eApprovedByPersonUidNum = d0_2.j0(stmt2, "eApprovedByPersonUidNum");
                    int idx_eApprovedByPersonUid = d0_2.j0(stmt2, "eApprovedByPersonUid");
                    int idx_classUid = d0_2.j0(stmt2, "classUid");
                    int idx_personUid = d0_2.j0(stmt2, "personUid");
                    ArrayList result2 = new ArrayList();
                    while (stmt2.k0()) {
                        // classUid and personUid are read first and passed last, beside the
                        // EnrollmentEntity rather than inside it.
                        String classUid = stmt2.s(idx_classUid);
                        String personUid = stmt2.s(idx_personUid);
                        String eUid = stmt2.s(idx_eUid);
                        long eUidNum = stmt2.getLong(idx_eUidNum);
                        RecordStatus eStatus = Converters.toStatus((int) stmt2.getLong(idx_eStatus));
                        Instant eLastModified = SharedConverters.toInstant(stmt2.isNull(idx_eLastModified) ? null : Long.valueOf(stmt2.getLong(idx_eLastModified)));
                        if (eLastModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        Instant eStored = SharedConverters.toInstant(stmt2.isNull(idx_eStored) ? null : Long.valueOf(stmt2.getLong(idx_eStored)));
                        if (eStored == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // toMetadata and both toDate calls receive null for a NULL column, so
                        // those fields take whatever the converters return for null. toRole gets
                        // the role narrowed to int, and eApprovedByPersonUidNum is read with
                        // getLong with no NULL check.
                        result2.add(new EnrollmentWithUids(new EnrollmentEntity(eUid, eUidNum, eStatus, eLastModified, eStored, Converters.toMetadata(stmt2.isNull(idx_eMetadata) ? null : stmt2.s(idx_eMetadata)), stmt2.getLong(idx_eClassUidNum), stmt2.getLong(idx_ePersonUidNum), Converters.toRole((int) stmt2.getLong(idx_eRole)), Converters.toDate(stmt2.isNull(idx_eBeginDate) ? null : Long.valueOf(stmt2.getLong(idx_eBeginDate))), Converters.toDate(stmt2.isNull(idx_eEndDate) ? null : Long.valueOf(stmt2.getLong(idx_eEndDate))), stmt2.isNull(idx_eInviteCode) ? null : stmt2.s(idx_eInviteCode), stmt2.getLong(idx_eApprovedByPersonUidNum), stmt2.isNull(idx_eApprovedByPersonUid) ? null : stmt2.s(idx_eApprovedByPersonUid)), classUid, personUid));
                    }
                    return result2;
                } finally {
                    stmt2.close();
                }
            }
            case 2: {
                u6.a_2 _connection3 = (u6.a_2) obj;
                e0_2 statement3 = this.$statement;
                u6.c_2 stmt3 = _connection3.q0(statement3.a);
                statement3.b.invoke(stmt3);
                try {
                    ArrayList result3 = new ArrayList();
                    while (stmt3.k0()) {
                        // Positional mapping: columns 0, 1 and 2 go to s with no NULL check,
                        // column 3 becomes null when NULL, and the last two TextRow arguments are
                        // always null.
                        result3.add(new TextRow(stmt3.s(0), stmt3.s(1), stmt3.s(2), stmt3.isNull(3) ? null : stmt3.s(3), null, null));
                    }
                    return result3;
                } finally {
                    stmt3.close();
                }
            }
            case 3: {
                u6.a_2 _connection4 = (u6.a_2) obj;
                e0_2 statement4 = this.$statement;
                u6.c_2 stmt4 = _connection4.q0(statement4.a);
                statement4.b.invoke(stmt4);
                try {
                    int idx_saUid = d0_2.j0(stmt4, "saUid");
                    int idx_saUidNum = d0_2.j0(stmt4, "saUidNum");
                    int idx_saManifestUrl = d0_2.j0(stmt4, "saManifestUrl");
                    int idx_saStatus = d0_2.j0(stmt4, "saStatus");
                    int idx_saLastModified = d0_2.j0(stmt4, "saLastModified");
                    int idx_saStored = d0_2.j0(stmt4, "saStored");
                    ArrayList result4 = new ArrayList();
                    while (stmt4.k0()) {
                        String saUid = stmt4.s(idx_saUid);
                        long saUidNum = stmt4.getLong(idx_saUidNum);
                        // A null from toUrl throws with the Url message, so the exception text
                        // tells which conversion failed.
                        Url saManifestUrl = SharedConverters.toUrl(stmt4.isNull(idx_saManifestUrl) ? null : stmt4.s(idx_saManifestUrl));
                        if (saManifestUrl == null) {
                            throw new IllegalStateException("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.");
                        }
                        RecordStatus saStatus = Converters.toStatus((int) stmt4.getLong(idx_saStatus));
                        Instant saLastModified = SharedConverters.toInstant(stmt4.isNull(idx_saLastModified) ? null : Long.valueOf(stmt4.getLong(idx_saLastModified)));
                        if (saLastModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        Instant saStored = SharedConverters.toInstant(stmt4.isNull(idx_saStored) ? null : Long.valueOf(stmt4.getLong(idx_saStored)));
                        // Same null rule as saLastModified, written with the add inside the
                        // non-null branch.
                        if (saStored != null) {
                            result4.add(new SchoolAppEntity(saUid, saUidNum, saManifestUrl, saStatus, saLastModified, saStored));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                    }
                    return result4;
                } finally {
                    stmt4.close();
                }
            }
            default: {
                // The argument here is a u6.c_2 given directly, so q0 is not called and nothing is
                // closed; closing stays with the caller. Passing a connection here, or a u6.c_2 to
                // kinds 0 to 3, fails with ClassCastException.
                u6.c_2 stmt5 = (u6.c_2) obj;
                this.$statement.b.invoke(stmt5);
                // k0 is called once, so at most the first row is examined: V's result when k0 is
                // true, else 0.
                return stmt5.k0() ? stmt5.V() : 0;
            }
        }
    }

    /**
     * Builds the same state as the two-argument constructor; the Object argument is not stored.
     */
    public BoundRowListQuery(e0_2 e0_2Var, Object obj, int i) {
        this.$kind = i;
        this.$statement = e0_2Var;
    }
}
