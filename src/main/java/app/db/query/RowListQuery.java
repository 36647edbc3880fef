/*
 * Maps query results to typed entity lists for a caller that supplies a u6.a_2 connection. Each
 * call passes the held SQL to q0 and gives every element of the held list to h with a 1-based
 * position. It then resolves column indexes with d0_2.j0 and appends one entity per true k0. Kinds
 * 0, 1 and 2 produce ClassEntity, EnrollmentWithUids and PersonPasswordEntity lists, and every
 * other kind produces SchoolAppEntity. Binding and mapping both run inside try, so stmt is closed
 * in finally even when a cast or a null timestamp throws.
 */
package app.db.query;

import g7.d0_2;

import io.ktor.http.Url;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.time.Instant;

import converter.Converters;
import shared.SharedConverters;
import entity.ClassEntity;
import entity.EnrollmentEntity;
import entity.PersonPasswordEntity;
import entity.SchoolAppEntity;
import model.RecordStatus;
import relation.EnrollmentWithUids;

/**
 * Runs one of several list queries: binds each id argument in order, then maps
 * every result row to an entity. The kind selects the query and its mapping.
 */
public final class RowListQuery implements Function1 {

    /**
     * Only 0, 1 and 2 have their own branch. Any other value, negative ones included, falls to
     * default and maps SchoolAppEntity rows.
     */
    public final int $kind;

    /**
     * The same list is iterated on every invoke, so changing it between calls changes what is
     * bound. Each element is cast to Number: a null element throws NullPointerException and a
     * non-number throws ClassCastException.
     */
    public final ArrayList $args;

    /**
     * Passed unchanged to q0 for every kind; the kind only chooses which column names are looked
     * up in its result.
     */
    public final String $sql;

    /**
     * Only the SQL, the argument list and the kind are kept; the Object argument is not stored.
     */
    public RowListQuery(String str, ArrayList arrayList, Object obj, int i) {
        this.$kind = i;
        this.$sql = str;
        this.$args = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                u6.a_2 _connection = (u6.a_2) obj;
                u6.c_2 stmt = _connection.q0(this.$sql);
                // The try opens before binding, so a failing cast while binding still reaches the
                // close in finally.
                try {
                    // Example: with $args [12, 40] the loop calls h(12, 1) then h(40, 2). The
                    // counter starts at 1 and advances once per element in list order, and an
                    // empty list binds nothing.
                    int i = 1;
                    for (Object n : this.$args) {
                        stmt.h(((Number) n).longValue(), i);
                        i++;
                    }
                    // Indexes are resolved once per call and then reused for each row, so the
                    // result's column order does not change the mapping.
                    int idx_cGuid = d0_2.j0(stmt, "cGuid");
                    int idx_cGuidHash = d0_2.j0(stmt, "cGuidHash");
                    int idx_cTitle = d0_2.j0(stmt, "cTitle");
                    int idx_cStatus = d0_2.j0(stmt, "cStatus");
                    int idx_cDescription = d0_2.j0(stmt, "cDescription");
                    int idx_cLastModified = d0_2.j0(stmt, "cLastModified");
                    int idx_cStored = d0_2.j0(stmt, "cStored");
                    int idx_cTeacherInviteCode = d0_2.j0(stmt, "cTeacherInviteCode");
                    int idx_cStudentInviteCode = d0_2.j0(stmt, "cStudentInviteCode");
                    ArrayList result = new ArrayList();
                    while (stmt.k0()) {
                        String cGuid = stmt.s(idx_cGuid);
                        long cGuidHash = stmt.getLong(idx_cGuidHash);
                        String cTitle = stmt.s(idx_cTitle);
                        RecordStatus cStatus = Converters.toStatus((int) stmt.getLong(idx_cStatus));
                        String cDescription = stmt.isNull(idx_cDescription) ? null : stmt.s(idx_cDescription);
                        // Every timestamp must convert to non-null. One bad row throws and the
                        // partly built list is dropped, so the caller gets either all rows or an
                        // exception.
                        Instant cLastModified = SharedConverters.toInstant(stmt.isNull(idx_cLastModified) ? null : Long.valueOf(stmt.getLong(idx_cLastModified)));
                        if (cLastModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        Instant cStored = SharedConverters.toInstant(stmt.isNull(idx_cStored) ? null : Long.valueOf(stmt.getLong(idx_cStored)));
                        if (cStored == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // Description and the two invite codes are the only NULL-checked columns
                        // here; cGuid, cGuidHash and cTitle are read with no NULL check.
                        result.add(new ClassEntity(cGuid, cGuidHash, cTitle, cStatus, cDescription, cLastModified, cStored, stmt.isNull(idx_cTeacherInviteCode) ? null : stmt.s(idx_cTeacherInviteCode), stmt.isNull(idx_cStudentInviteCode) ? null : stmt.s(idx_cStudentInviteCode)));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 1: {
                u6.a_2 _connection2 = (u6.a_2) obj;
                u6.c_2 stmt2 = _connection2.q0(this.$sql);
                try {
                    int i4 = 1;
                    for (Object n2 : this.$args) {
                        stmt2.h(((Number) n2).longValue(), i4);
                        i4++;
                    }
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
                        // Example: a row with classUid "c1" and personUid "p9" yields an
                        // EnrollmentWithUids whose second and third arguments are "c1" and "p9",
                        // after the entity built from the e-prefixed columns.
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
                        // Four converters run per row. toMetadata and the two toDate calls receive
                        // null for a NULL column, and toRole gets the role narrowed to int.
                        result2.add(new EnrollmentWithUids(new EnrollmentEntity(eUid, eUidNum, eStatus, eLastModified, eStored, Converters.toMetadata(stmt2.isNull(idx_eMetadata) ? null : stmt2.s(idx_eMetadata)), stmt2.getLong(idx_eClassUidNum), stmt2.getLong(idx_ePersonUidNum), Converters.toRole((int) stmt2.getLong(idx_eRole)), Converters.toDate(stmt2.isNull(idx_eBeginDate) ? null : Long.valueOf(stmt2.getLong(idx_eBeginDate))), Converters.toDate(stmt2.isNull(idx_eEndDate) ? null : Long.valueOf(stmt2.getLong(idx_eEndDate))), stmt2.isNull(idx_eInviteCode) ? null : stmt2.s(idx_eInviteCode), stmt2.getLong(idx_eApprovedByPersonUidNum), stmt2.isNull(idx_eApprovedByPersonUid) ? null : stmt2.s(idx_eApprovedByPersonUid)), classUid, personUid));
                    }
                    return result2;
                } finally {
                    stmt2.close();
                }
            }
            case 2: {
                u6.a_2 _connection3 = (u6.a_2) obj;
                u6.c_2 stmt3 = _connection3.q0(this.$sql);
                try {
                    int i6 = 1;
                    for (Object n3 : this.$args) {
                        stmt3.h(((Number) n3).longValue(), i6);
                        i6++;
                    }
                    int idx_ppwGuidNum = d0_2.j0(stmt3, "ppwGuidNum");
                    int idx_ppwGuid = d0_2.j0(stmt3, "ppwGuid");
                    int idx_authAlgorithm = d0_2.j0(stmt3, "authAlgorithm");
                    int idx_authEncoded = d0_2.j0(stmt3, "authEncoded");
                    int idx_authSalt = d0_2.j0(stmt3, "authSalt");
                    int idx_authIterations = d0_2.j0(stmt3, "authIterations");
                    int idx_authKeyLen = d0_2.j0(stmt3, "authKeyLen");
                    int idx_ppwLastModified = d0_2.j0(stmt3, "ppwLastModified");
                    int idx_ppwStored = d0_2.j0(stmt3, "ppwStored");
                    ArrayList result3 = new ArrayList();
                    while (stmt3.k0()) {
                        // Reset to null at the start of every row, so a NULL ppwStored cannot
                        // carry over the previous row's value.
                        Long ppwStored = null;
                        long ppwGuidNum = stmt3.getLong(idx_ppwGuidNum);
                        String ppwGuid = stmt3.s(idx_ppwGuid);
                        String authAlgorithm = stmt3.s(idx_authAlgorithm);
                        String authEncoded = stmt3.s(idx_authEncoded);
                        String authSalt = stmt3.s(idx_authSalt);
                        // Iterations and key length are narrowed from long to int, so a stored
                        // 2147483648 would become -2147483648.
                        int authIterations = (int) stmt3.getLong(idx_authIterations);
                        int authKeyLen = (int) stmt3.getLong(idx_authKeyLen);
                        Instant ppwLastModified = SharedConverters.toInstant(stmt3.isNull(idx_ppwLastModified) ? null : Long.valueOf(stmt3.getLong(idx_ppwLastModified)));
                        if (ppwLastModified == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                        // Same rule as the other timestamps, in two steps: the column is boxed
                        // only when not NULL, then toInstant decides, and a null result throws
                        // below.
                        if (!stmt3.isNull(idx_ppwStored)) {
                            ppwStored = Long.valueOf(stmt3.getLong(idx_ppwStored));
                        }
                        Instant ppwStored2 = SharedConverters.toInstant(ppwStored);
                        if (ppwStored2 != null) {
                            // The number comes before the string uid here, the reverse of
                            // ClassEntity and SchoolAppEntity. It is followed by the five auth
                            // fields and the two timestamps.
                            result3.add(new PersonPasswordEntity(ppwGuidNum, ppwGuid, authAlgorithm, authEncoded, authSalt, authIterations, authKeyLen, ppwLastModified, ppwStored2));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                    }
                    return result3;
                } finally {
                    stmt3.close();
                }
            }
            // Any kind outside 0 to 2 lands here and maps rows as SchoolAppEntity.
            default: {
                u6.a_2 _connection4 = (u6.a_2) obj;
                u6.c_2 stmt4 = _connection4.q0(this.$sql);
                try {
                    int i8 = 1;
                    for (Object n4 : this.$args) {
                        stmt4.h(((Number) n4).longValue(), i8);
                        i8++;
                    }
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
                        // A NULL or unconvertible manifest URL throws with the Url message before
                        // status or timestamps are read.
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
                        // The entity is added only in the non-null branch; a null saStored throws
                        // and ends the call.
                        if (saStored != null) {
                            result4.add(new SchoolAppEntity(saUid, saUidNum, saManifestUrl, saStatus, saLastModified, saStored));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                        }
                    }
                    return result4;
                } finally {
                    // Also runs when binding $args fails, so stmt is closed on every path out of
                    // this branch.
                    stmt4.close();
                }
            }
        }
    }
}
