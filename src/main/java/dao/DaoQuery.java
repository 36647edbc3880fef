/*
 * Runs one of thirty branches, cases 0 to 28 plus a default, each picked by an integer case and
 * working on a single long key fixed when the object is built. Most branches are small database
 * reads or deletes; the rest are one callback and one drawing step. A caller builds a DaoQuery
 * with a case and a key, then passes it on as a one-argument function. invoke switches on the case
 * and casts its argument to the type that branch needs, which is usually a SqlConnection. Each
 * database branch prepares its SQL, binds the key, steps through rows, maps columns into entities,
 * a list, a Long or Unit, and closes the statement in a finally block. Any throwable leaves invoke
 * unchanged through rethrow.
 */
package dao;

import brush.ColorBrush;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

import converters.Converters;

import dates.Parsers;
import dates.Zone;

import dbutil.DbUtil;

import drawing.FillStyle;
import drawing.Painter;

import model.RecordStatus;

import kotlin.jvm.functions.Function1;

import geometry.Dimension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import links.RelType;

import meta.Identifier;

import opds.LinkType;
import opds.OpdsFeedEntity;
import opds.OpdsFeedMetadataEntity;
import opds.OpdsGroupEntity;
import opds.OpdsPublicationEntity;
import opds.PropType;
import opds.ReadiumLinkEntity;

import kotlin.ResultKt;

import requests.Request;

import entity.ClassEntity;
import entity.PersonPasswordEntity;

import sql.SqlConnection;
import sql.SqlStatement;

import kotlin.coroutines.Continuation;

import io.ktor.http.Url;

/**
 * Instances cannot change, because both fields are final and are set only in the constructors. The
 * same object can therefore be invoked many times, and each call prepares and runs its statement
 * again against whatever argument it receives. No other state exists, so nothing is cached between
 * calls.
 */
public final class DaoQuery implements Function1 {
    // Selects which query or action invoke runs.
    public final int caseId;
    /**
     * Every branch works with this one value. Database cases bind it to their SQL placeholders,
     * case 26 passes it to the callback, and case 27 turns it into a ColorBrush. The column it is
     * compared against depends on the case: cGuidHash for cases 15 to 17, pGuidHash for case 19, a
     * feed uid for cases 1 to 6 and 8 to 10, and a url hash for cases 0 and 7.
     */
    public final long key;

    /**
     * Stores caseId and key in that order, which is the reverse of the two-argument constructor
     * below.
     */
    public DaoQuery(int caseId, long key, Object marker) {
        this.caseId = caseId;
        this.key = key;
    }

    /**
     * Returns the first ClassEntity whose cGuidHash equals key, or null when no row matches. Only
     * one step is taken, so any further rows with the same hash are ignored. Column positions are
     * looked up by name from the SELECT * result before stepping, so the mapping follows column
     * names rather than table order.
     */
    private final Object findClassByGuidHash(Object obj) throws Exception {
        long j = this.key;
        // The cast runs before the null check, so an argument of the wrong type fails with
        // ClassCastException before the parameter check runs.
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        // The SQL has one placeholder. bindLong takes the value first and the one-based parameter
        // index second, so key goes into parameter 1 here.
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT * \n         FROM ClassEntity\n        WHERE ClassEntity.cGuidHash = ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            int iColumnIndex = DbUtil.columnIndex(sqlStatementPrepare, "cGuid");
            int iColumnIndex2 = DbUtil.columnIndex(sqlStatementPrepare, "cGuidHash");
            int iColumnIndex3 = DbUtil.columnIndex(sqlStatementPrepare, "cTitle");
            int iColumnIndex4 = DbUtil.columnIndex(sqlStatementPrepare, "cStatus");
            int iColumnIndex5 = DbUtil.columnIndex(sqlStatementPrepare, "cDescription");
            int iColumnIndex6 = DbUtil.columnIndex(sqlStatementPrepare, "cLastModified");
            int iColumnIndex7 = DbUtil.columnIndex(sqlStatementPrepare, "cStored");
            int iColumnIndex8 = DbUtil.columnIndex(sqlStatementPrepare, "cTeacherInviteCode");
            int iColumnIndex9 = DbUtil.columnIndex(sqlStatementPrepare, "cStudentInviteCode");
            Object obj2 = null;
            // step moves to the next result row and returns false when there is none, so an empty
            // result falls through to the null return below.
            if (sqlStatementPrepare.step()) {
                String text = sqlStatementPrepare.getText(iColumnIndex);
                long j2 = sqlStatementPrepare.getLong(iColumnIndex2);
                String text2 = sqlStatementPrepare.getText(iColumnIndex3);
                // cStatus is read as a long and narrowed to int before conversion. The cast keeps
                // only the low 32 bits, so a stored 4294967297 would reach toStatus as 1.
                RecordStatus lookupFromInt = Converters.toStatus((int) sqlStatementPrepare.getLong(iColumnIndex4));
                // Optional text columns are checked with isNull first, so a SQL NULL becomes a
                // Java null instead of being read with getText.
                String text3 = sqlStatementPrepare.isNull(iColumnIndex5) ? null : sqlStatementPrepare.getText(iColumnIndex5);
                Long lValueOf = sqlStatementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex6));
                Instant instantInstant = Converters.toInstant(lValueOf);
                // cLastModified must map to a non-null Instant. A null result aborts the read
                // with IllegalStateException, and the finally block still closes the statement.
                if (instantInstant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                // cStored follows the same rule as cLastModified: a null Instant from the
                // converter stops the read.
                Instant instantInstant2 = Converters.toInstant(sqlStatementPrepare.isNull(iColumnIndex7) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex7)));
                if (instantInstant2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                String text4 = sqlStatementPrepare.isNull(iColumnIndex8) ? null : sqlStatementPrepare.getText(iColumnIndex8);
                // obj2 starts as null and is assigned only when cStudentInviteCode has a value.
                // The cast in the constructor call therefore passes null through for a NULL
                // column.
                if (!sqlStatementPrepare.isNull(iColumnIndex9)) {
                    obj2 = sqlStatementPrepare.getText(iColumnIndex9);
                }
                // The arguments follow the column reads in order: guid, hash, title, status,
                // description, last modified, stored, teacher code, student code.
                return new ClassEntity(text, j2, text2, lookupFromInt, text3, instantInstant, instantInstant2, text4, (String) obj2);
            }
            // A null return means no row matched. A row that fails mapping throws instead of
            // returning null.
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Runs the same SELECT on ClassEntity by cGuidHash and builds the ClassEntity the same way as
     * findClassByGuidHash. Case 16 reaches this method and case 15 reaches the other. A change to
     * the column mapping has to be made in both methods for the two cases to keep returning equal
     * results.
     */
    private final Object findClassByGuidHashCopy(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT * \n         FROM ClassEntity\n        WHERE ClassEntity.cGuidHash = ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            int iColumnIndex = DbUtil.columnIndex(sqlStatementPrepare, "cGuid");
            int iColumnIndex2 = DbUtil.columnIndex(sqlStatementPrepare, "cGuidHash");
            int iColumnIndex3 = DbUtil.columnIndex(sqlStatementPrepare, "cTitle");
            int iColumnIndex4 = DbUtil.columnIndex(sqlStatementPrepare, "cStatus");
            int iColumnIndex5 = DbUtil.columnIndex(sqlStatementPrepare, "cDescription");
            int iColumnIndex6 = DbUtil.columnIndex(sqlStatementPrepare, "cLastModified");
            int iColumnIndex7 = DbUtil.columnIndex(sqlStatementPrepare, "cStored");
            int iColumnIndex8 = DbUtil.columnIndex(sqlStatementPrepare, "cTeacherInviteCode");
            int iColumnIndex9 = DbUtil.columnIndex(sqlStatementPrepare, "cStudentInviteCode");
            // Holds the student invite code directly as a String and stays null when the column is
            // NULL.
            String studentInviteCode = null;
            if (sqlStatementPrepare.step()) {
                String text = sqlStatementPrepare.getText(iColumnIndex);
                long j2 = sqlStatementPrepare.getLong(iColumnIndex2);
                String text2 = sqlStatementPrepare.getText(iColumnIndex3);
                RecordStatus lookupFromInt = Converters.toStatus((int) sqlStatementPrepare.getLong(iColumnIndex4));
                String text3 = sqlStatementPrepare.isNull(iColumnIndex5) ? null : sqlStatementPrepare.getText(iColumnIndex5);
                Long lValueOf = sqlStatementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex6));
                Instant instantInstant = Converters.toInstant(lValueOf);
                if (instantInstant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                Instant instantInstant2 = Converters.toInstant(sqlStatementPrepare.isNull(iColumnIndex7) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex7)));
                if (instantInstant2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                String text4 = sqlStatementPrepare.isNull(iColumnIndex8) ? null : sqlStatementPrepare.getText(iColumnIndex8);
                if (!sqlStatementPrepare.isNull(iColumnIndex9)) {
                    studentInviteCode = sqlStatementPrepare.getText(iColumnIndex9);
                }
                return new ClassEntity(text, j2, text2, lookupFromInt, text3, instantInstant, instantInstant2, text4, studentInviteCode);
            }
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Returns eLastModified of the EnrollmentEntity row whose eUidNum equals key, boxed as a Long.
     * It returns null when no row matches or when the value is NULL. Column 0 is the single
     * selected column.
     */
    private final Object getEnrollmentLastModified(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT EnrollmentEntity.eLastModified\n          FROM EnrollmentEntity\n         WHERE EnrollmentEntity.eUidNum = ? \n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            // Because && short-circuits, isNull(0) is asked only after step has produced a row.
            // Wrapping the condition in Boolean.valueOf and then calling booleanValue gives back
            // the same boolean. For example, a row holding 1700 returns Long 1700, while no row or
            // a NULL cell returns null.
            return Boolean.valueOf(sqlStatementPrepare.step() && !sqlStatementPrepare.isNull(0)).booleanValue() ? Long.valueOf(sqlStatementPrepare.getLong(0)) : null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Works like getEnrollmentLastModified, but on PersonEntity by pGuidHash. LIMIT 1 caps the
     * result at one row, so when hashes repeat the first row the database yields is the one
     * returned.
     */
    private final Object getPersonLastModified(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT PersonEntity.pLastModified\n          FROM PersonEntity\n         WHERE PersonEntity.pGuidHash = ?\n         LIMIT 1\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            return Boolean.valueOf(sqlStatementPrepare.step() && !sqlStatementPrepare.isNull(0)).booleanValue() ? Long.valueOf(sqlStatementPrepare.getLong(0)) : null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Maps the first PersonPasswordEntity row whose ppwGuidNum equals key into an entity, or
     * returns null when there is no row. Both timestamp columns are required. A null Instant from
     * either one throws IllegalStateException, and the finally block still closes the statement.
     */
    private final Object findPersonPassword(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n           SELECT PersonPasswordEntity.* \n             FROM PersonPasswordEntity\n            WHERE ppwGuidNum = ?\n        ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            int iColumnIndex = DbUtil.columnIndex(sqlStatementPrepare, "ppwGuidNum");
            int iColumnIndex2 = DbUtil.columnIndex(sqlStatementPrepare, "ppwGuid");
            int iColumnIndex3 = DbUtil.columnIndex(sqlStatementPrepare, "authAlgorithm");
            int iColumnIndex4 = DbUtil.columnIndex(sqlStatementPrepare, "authEncoded");
            int iColumnIndex5 = DbUtil.columnIndex(sqlStatementPrepare, "authSalt");
            int iColumnIndex6 = DbUtil.columnIndex(sqlStatementPrepare, "authIterations");
            int iColumnIndex7 = DbUtil.columnIndex(sqlStatementPrepare, "authKeyLen");
            int iColumnIndex8 = DbUtil.columnIndex(sqlStatementPrepare, "ppwLastModified");
            int iColumnIndex9 = DbUtil.columnIndex(sqlStatementPrepare, "ppwStored");
            // Declared as Object, but it only ever holds null or a Long, and the cast in the
            // toInstant call depends on that.
            Object objValueOf = null;
            if (sqlStatementPrepare.step()) {
                long j2 = sqlStatementPrepare.getLong(iColumnIndex);
                String text = sqlStatementPrepare.getText(iColumnIndex2);
                String text2 = sqlStatementPrepare.getText(iColumnIndex3);
                String text3 = sqlStatementPrepare.getText(iColumnIndex4);
                String text4 = sqlStatementPrepare.getText(iColumnIndex5);
                // authIterations and authKeyLen are narrowed from long to int, which keeps only
                // the low 32 bits. A stored 2147483648 would arrive as -2147483648.
                int i = (int) sqlStatementPrepare.getLong(iColumnIndex6);
                int i2 = (int) sqlStatementPrepare.getLong(iColumnIndex7);
                Instant instantInstant = Converters.toInstant(sqlStatementPrepare.isNull(iColumnIndex8) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex8)));
                if (instantInstant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                if (!sqlStatementPrepare.isNull(iColumnIndex9)) {
                    objValueOf = Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex9));
                }
                Instant instantInstant2 = Converters.toInstant((Long) objValueOf);
                if (instantInstant2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                return new PersonPasswordEntity(j2, text, text2, text3, text4, i, i2, instantInstant, instantInstant2);
            }
            return null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Returns ppwLastModified for the first row whose ppwGuidNum equals key. It returns null when
     * there is no row or the value is NULL.
     */
    private final Object getPersonPasswordLastModified(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT PersonPasswordEntity.ppwLastModified\n          FROM PersonPasswordEntity\n         WHERE PersonPasswordEntity.ppwGuidNum = ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            return Boolean.valueOf(sqlStatementPrepare.step() && !sqlStatementPrepare.isNull(0)).booleanValue() ? Long.valueOf(sqlStatementPrepare.getLong(0)) : null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Collects every PersonPasswordEntity row whose ppwGuidNum equals key into a new ArrayList, in
     * the order step yields them. An empty result gives an empty list rather than null. The column
     * mapping and non-null Instant rules are the same as in findPersonPassword. One row with a
     * null timestamp throws, and the rows gathered before it are discarded.
     */
    private final Object listPersonPasswords(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT PersonPasswordEntity.*\n          FROM PersonPasswordEntity\n         WHERE PersonPasswordEntity.ppwGuidNum = ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            int iColumnIndex = DbUtil.columnIndex(sqlStatementPrepare, "ppwGuidNum");
            int iColumnIndex2 = DbUtil.columnIndex(sqlStatementPrepare, "ppwGuid");
            int iColumnIndex3 = DbUtil.columnIndex(sqlStatementPrepare, "authAlgorithm");
            int iColumnIndex4 = DbUtil.columnIndex(sqlStatementPrepare, "authEncoded");
            int iColumnIndex5 = DbUtil.columnIndex(sqlStatementPrepare, "authSalt");
            int iColumnIndex6 = DbUtil.columnIndex(sqlStatementPrepare, "authIterations");
            int iColumnIndex7 = DbUtil.columnIndex(sqlStatementPrepare, "authKeyLen");
            int iColumnIndex8 = DbUtil.columnIndex(sqlStatementPrepare, "ppwLastModified");
            int iColumnIndex9 = DbUtil.columnIndex(sqlStatementPrepare, "ppwStored");
            ArrayList arrayList = new ArrayList();
            // Each pass maps one row. The loop ends when step reports that no rows remain.
            while (sqlStatementPrepare.step()) {
                long j2 = sqlStatementPrepare.getLong(iColumnIndex);
                String text = sqlStatementPrepare.getText(iColumnIndex2);
                String text2 = sqlStatementPrepare.getText(iColumnIndex3);
                String text3 = sqlStatementPrepare.getText(iColumnIndex4);
                String text4 = sqlStatementPrepare.getText(iColumnIndex5);
                int i = (int) sqlStatementPrepare.getLong(iColumnIndex6);
                int i2 = (int) sqlStatementPrepare.getLong(iColumnIndex7);
                Instant instantInstant = Converters.toInstant(sqlStatementPrepare.isNull(iColumnIndex8) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex8)));
                if (instantInstant == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                Instant instantInstant2 = Converters.toInstant(sqlStatementPrepare.isNull(iColumnIndex9) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex9)));
                if (instantInstant2 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                }
                arrayList.add(new PersonPasswordEntity(j2, text, text2, text3, text4, i, i2, instantInstant, instantInstant2));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes every PersonRoleEntity row whose prPersonGuidHash equals key and returns Unit. A
     * single step executes the DELETE. The number of affected rows is not read, so zero matches
     * returns just like many matches.
     */
    private final Object deletePersonRoles(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        DELETE FROM PersonRoleEntity\n         WHERE prPersonGuidHash = ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            sqlStatementPrepare.step();
            return Unit.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Returns saLastModified for the first SchoolAppEntity row whose saUidNum equals key. It
     * returns null when the row is missing or the column is NULL.
     */
    private final Object getSchoolAppLastModified(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT SchoolAppEntity.saLastModified\n          FROM SchoolAppEntity\n         WHERE SchoolAppEntity.saUidNum = ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            return Boolean.valueOf(sqlStatementPrepare.step() && !sqlStatementPrepare.isNull(0)).booleanValue() ? Long.valueOf(sqlStatementPrepare.getLong(0)) : null;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Hands key to a Request's callback and resumes the Request's waiting continuation with the
     * outcome. If either callback or waiter is null, nothing runs and Unit is returned, leaving
     * the request untouched. Otherwise the callback's return value, or its throwable wrapped by
     * ResultKt.createFailure, goes to resumeWith. This matches how Kotlin's Result is represented:
     * a plain value means success, and the failure wrapper makes the continuation resume by
     * throwing.
     */
    private final Object resumeWithResult(Object obj) {
        long j = this.key;
        Request request = (Request) obj;
        Function1 block = request.callback;
        if (block == null) {
            return Unit.INSTANCE;
        }
        Continuation waiter = request.waiter;
        if (waiter == null) {
            return Unit.INSTANCE;
        }
        Object result;
        // Catching Throwable means even an Error from the callback reaches the waiter instead of
        // escaping this method. resumeWith is called exactly once on both paths.
        try {
            result = block.invoke(Long.valueOf(j));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        waiter.resumeWith(result);
        return Unit.INSTANCE;
    }

    /**
     * Draws a circle on the Painter, centered at getCenter(), with a ColorBrush built from key and
     * FillStyle.DEFAULT. The radius is Dimension.width of the size, halved. For example, a width
     * of 48 gives a radius of 24. A null argument is reported by the parameter check under the
     * name "$this$Canvas".
     */
    private final Object drawCanvas(Object obj) {
        long j = this.key;
        Painter drawScope = (Painter) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        drawScope.drawCircle(new ColorBrush(j), Dimension.width(drawScope.size()) / 2.0f, drawScope.getCenter(), FillStyle.DEFAULT);
        return Unit.INSTANCE;
    }

    /**
     * Deletes every SchoolDirectoryEntity row whose rdUid differs from key, so only rows with
     * rdUid equal to key remain. For example, with key 7 and rows 3, 7 and 9, rows 3 and 9 are
     * removed. In SQL a NULL rdUid compared with != is not true, so such rows are not deleted.
     */
    private final Object deleteSchoolDirectoryEntries(Object obj) throws Exception {
        long j = this.key;
        Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
        SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        DELETE FROM SchoolDirectoryEntity\n         WHERE rdUid != ?\n    ");
        try {
            sqlStatementPrepare.bindLong(j, 1);
            sqlStatementPrepare.step();
            return Unit.INSTANCE;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Dispatches on caseId. Each branch casts obj to the type it needs and returns an entity, a
     * list, a Long, null or Unit.INSTANCE. The whole switch sits inside one try, so anything
     * thrown, including checked exceptions declared by the helper methods, leaves through rethrow
     * as the same object.
     */
    @Override // function.Function1
    public final Object invoke(Object obj) {
        // obj2 is shared across branches. It holds the single result in cases 0 and 7 and the
        // matched enum entry in the lookup scans of cases 3 and 9.
        Object obj2;
        String text;
        try {
            switch (this.caseId) {
                // Case 0 returns the first OpdsFeedEntity whose ofeUrlHash equals key, or null
                // when none matches.
                case 0:
                    long j = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare = ((SqlConnection) obj).prepare("\n        SELECT * \n          FROM OpdsFeedEntity \n         WHERE ofeUrlHash = ?\n    ");
                    try {
                        sqlStatementPrepare.bindLong(j, 1);
                        int iColumnIndex = DbUtil.columnIndex(sqlStatementPrepare, "ofeUid");
                        int iColumnIndex2 = DbUtil.columnIndex(sqlStatementPrepare, "ofeUrl");
                        int iColumnIndex3 = DbUtil.columnIndex(sqlStatementPrepare, "ofeUrlHash");
                        int iColumnIndex4 = DbUtil.columnIndex(sqlStatementPrepare, "ofeLastModifiedHeader");
                        int iColumnIndex5 = DbUtil.columnIndex(sqlStatementPrepare, "ofeEtag");
                        if (sqlStatementPrepare.step()) {
                            long j2 = sqlStatementPrepare.getLong(iColumnIndex);
                            // ofeUrl is required. A null Url from Converters.toUrl throws
                            // IllegalStateException before the entity is built, and the statement
                            // is still closed.
                            Url url = Converters.toUrl(sqlStatementPrepare.isNull(iColumnIndex2) ? null : sqlStatementPrepare.getText(iColumnIndex2));
                            if (url == null) {
                                throw new IllegalStateException("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.");
                            }
                            long j3 = sqlStatementPrepare.getLong(iColumnIndex3);
                            long j4 = sqlStatementPrepare.getLong(iColumnIndex4);
                            // ofeEtag is the only optional column in this row, and a NULL there
                            // stays null.
                            String etag = null;
                            if (!sqlStatementPrepare.isNull(iColumnIndex5)) {
                                etag = sqlStatementPrepare.getText(iColumnIndex5);
                            }
                            obj2 = new OpdsFeedEntity(j2, url, j3, j4, etag);
                            return obj2;
                        }
                        return null;
                    } finally {
                        sqlStatementPrepare.close();
                    }
                // Case 1 deletes the OpdsFeedEntity row whose ofeUid equals key. Rows in other
                // tables that carry this uid are removed only by cases 2, 4, 8 and 10, which this
                // branch does not run.
                case 1:
                    long j5 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare2 = ((SqlConnection) obj).prepare("\n        DELETE FROM OpdsFeedEntity \n         WHERE ofeUid = ?\n    ");
                    try {
                        sqlStatementPrepare2.bindLong(j5, 1);
                        sqlStatementPrepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare2.close();
                    }
                // Case 2 removes all OpdsFeedMetadataEntity rows whose ofmeOfeUid equals key.
                case 2:
                    long j6 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare3 = ((SqlConnection) obj).prepare("\n        DELETE FROM OpdsFeedMetadataEntity \n         WHERE ofmeOfeUid = ?\n    ");
                    try {
                        sqlStatementPrepare3.bindLong(j6, 1);
                        sqlStatementPrepare3.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare3.close();
                    }
                // Case 3 lists every OpdsFeedMetadataEntity row for the feed uid in key. It gives
                // an empty list when there are none.
                case 3:
                    long j7 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare4 = ((SqlConnection) obj).prepare("\n        SELECT OpdsFeedMetadataEntity.*\n          FROM OpdsFeedMetadataEntity\n         WHERE ofmeOfeUid = ? \n    ");
                    try {
                        sqlStatementPrepare4.bindLong(j7, 1);
                        int iColumnIndex6 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeUid");
                        int iColumnIndex7 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeOfeUid");
                        int iColumnIndex8 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmePropType");
                        int iColumnIndex9 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmePropFk");
                        int iColumnIndex10 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeIdentifier");
                        int iColumnIndex11 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeType");
                        int iColumnIndex12 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeTitle");
                        int iColumnIndex13 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeSubtitle");
                        int iColumnIndex14 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeModified");
                        int iColumnIndex15 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeDescription");
                        int iColumnIndex16 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeItemsPerPage");
                        int iColumnIndex17 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeCurrentPage");
                        int iColumnIndex18 = DbUtil.columnIndex(sqlStatementPrepare4, "ofmeNumberOfItems");
                        ArrayList arrayList = new ArrayList();
                        while (sqlStatementPrepare4.step()) {
                            long j8 = sqlStatementPrepare4.getLong(iColumnIndex6);
                            long j9 = sqlStatementPrepare4.getLong(iColumnIndex7);
                            long j10 = sqlStatementPrepare4.getLong(iColumnIndex8);
                            // Maps the stored integer code to a PropType by scanning entries in
                            // order and taking the first whose code equals the value narrowed to
                            // int. For example, a stored 3 picks the first entry with code 3. An
                            // unknown code throws NoSuchElementException, which ends the whole
                            // listing.
                            Iterator<PropType> it = ((Iterable<PropType>) PropType.entries).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                Object next = it.next();
                                if (((PropType) next).code == ((int) j10)) {
                                    obj2 = next;
                                    break;
                                }
                            }
                            PropType propType = (PropType) obj2;
                            long j11 = sqlStatementPrepare4.getLong(iColumnIndex9);
                            Identifier identifier = Converters.toIdentifier(sqlStatementPrepare4.isNull(iColumnIndex10) ? null : sqlStatementPrepare4.getText(iColumnIndex10));
                            String text2 = sqlStatementPrepare4.isNull(iColumnIndex11) ? null : sqlStatementPrepare4.getText(iColumnIndex11);
                            // ofmeTitle is treated as always present and is read directly, without
                            // an isNull check.
                            String text3 = sqlStatementPrepare4.getText(iColumnIndex12);
                            String text4 = sqlStatementPrepare4.isNull(iColumnIndex13) ? null : sqlStatementPrepare4.getText(iColumnIndex13);
                            // ofmeModified is kept as text first. It is parsed with
                            // Parsers.parseZone against Zone.Companion only when present, so a
                            // NULL gives a null value instead of a parse attempt.
                            if (sqlStatementPrepare4.isNull(iColumnIndex14)) {
                                text = null;
                            } else {
                                text = sqlStatementPrepare4.getText(iColumnIndex14);
                            }
                            // The remaining optional columns turn NULL into null. The three
                            // integer columns are narrowed from long to int.
                            arrayList.add(new OpdsFeedMetadataEntity(j8, j9, propType, j11, identifier, text2, text3, text4, text != null ? Parsers.parseZone(Zone.Companion, text) : null, sqlStatementPrepare4.isNull(iColumnIndex15) ? null : sqlStatementPrepare4.getText(iColumnIndex15), sqlStatementPrepare4.isNull(iColumnIndex16) ? null : Integer.valueOf((int) sqlStatementPrepare4.getLong(iColumnIndex16)), sqlStatementPrepare4.isNull(iColumnIndex17) ? null : Integer.valueOf((int) sqlStatementPrepare4.getLong(iColumnIndex17)), sqlStatementPrepare4.isNull(iColumnIndex18) ? null : Integer.valueOf((int) sqlStatementPrepare4.getLong(iColumnIndex18))));
                        }
                        return arrayList;
                    } finally {
                        sqlStatementPrepare4.close();
                    }
                // Case 4 deletes all OpdsGroupEntity rows whose ogeOfeUid equals key.
                case 4:
                    long j12 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare5 = ((SqlConnection) obj).prepare("\n        DELETE FROM OpdsGroupEntity \n         WHERE OpdsGroupEntity.ogeOfeUid = ?\n    ");
                    try {
                        sqlStatementPrepare5.bindLong(j12, 1);
                        sqlStatementPrepare5.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare5.close();
                    }
                // Case 5 lists the OpdsGroupEntity rows for the feed uid in key, and gives an
                // empty list when there are none.
                case 5:
                    long j13 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare6 = ((SqlConnection) obj).prepare("\n        SELECT OpdsGroupEntity.*\n          FROM OpdsGroupEntity\n         WHERE OpdsGroupEntity.ogeOfeUid = ?\n    ");
                    try {
                        sqlStatementPrepare6.bindLong(j13, 1);
                        int iColumnIndex19 = DbUtil.columnIndex(sqlStatementPrepare6, "ogeUid");
                        int iColumnIndex20 = DbUtil.columnIndex(sqlStatementPrepare6, "ogeOfeUid");
                        int iColumnIndex21 = DbUtil.columnIndex(sqlStatementPrepare6, "ogeIndex");
                        ArrayList arrayList2 = new ArrayList();
                        while (sqlStatementPrepare6.step()) {
                            // The constructor takes ogeUid, then ogeIndex narrowed to int, then
                            // ogeOfeUid. That is not the order the columns are looked up in, so
                            // keep the argument order when editing.
                            arrayList2.add(new OpdsGroupEntity(sqlStatementPrepare6.getLong(iColumnIndex19), (int) sqlStatementPrepare6.getLong(iColumnIndex21), sqlStatementPrepare6.getLong(iColumnIndex20)));
                        }
                        return arrayList2;
                    } finally {
                        sqlStatementPrepare6.close();
                    }
                // Case 6 lists every OpdsPublicationEntity whose opeOfeUid equals key, in step
                // order.
                case 6:
                    long j14 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare7 = ((SqlConnection) obj).prepare("\n        SELECT OpdsPublicationEntity.*\n          FROM OpdsPublicationEntity\n         WHERE opeOfeUid = ? \n    ");
                    try {
                        sqlStatementPrepare7.bindLong(j14, 1);
                        int iColumnIndex22 = DbUtil.columnIndex(sqlStatementPrepare7, "opeUid");
                        int iColumnIndex23 = DbUtil.columnIndex(sqlStatementPrepare7, "opeOfeUid");
                        int iColumnIndex24 = DbUtil.columnIndex(sqlStatementPrepare7, "opeOgeUid");
                        int iColumnIndex25 = DbUtil.columnIndex(sqlStatementPrepare7, "opeIndex");
                        int iColumnIndex26 = DbUtil.columnIndex(sqlStatementPrepare7, "opeUrl");
                        int iColumnIndex27 = DbUtil.columnIndex(sqlStatementPrepare7, "opeUrlHash");
                        int iColumnIndex28 = DbUtil.columnIndex(sqlStatementPrepare7, "opeLastModified");
                        int iColumnIndex29 = DbUtil.columnIndex(sqlStatementPrepare7, "opeEtag");
                        int iColumnIndex30 = DbUtil.columnIndex(sqlStatementPrepare7, "opeMdIdentifier");
                        int iColumnIndex31 = DbUtil.columnIndex(sqlStatementPrepare7, "opeMdLanguage");
                        int iColumnIndex32 = DbUtil.columnIndex(sqlStatementPrepare7, "opeMdType");
                        int iColumnIndex33 = DbUtil.columnIndex(sqlStatementPrepare7, "opeMdDescription");
                        int iColumnIndex34 = DbUtil.columnIndex(sqlStatementPrepare7, "opeMdNumberOfPages");
                        int iColumnIndex35 = DbUtil.columnIndex(sqlStatementPrepare7, "opeMdDuration");
                        ArrayList arrayList3 = new ArrayList();
                        while (sqlStatementPrepare7.step()) {
                            long j15 = sqlStatementPrepare7.getLong(iColumnIndex22);
                            long j16 = sqlStatementPrepare7.getLong(iColumnIndex23);
                            long j17 = sqlStatementPrepare7.getLong(iColumnIndex24);
                            int i2 = (int) sqlStatementPrepare7.getLong(iColumnIndex25);
                            // Unlike case 0, this Url is not checked, so whatever toUrl returns,
                            // including null, is handed to the entity.
                            Url url2 = Converters.toUrl(sqlStatementPrepare7.isNull(iColumnIndex26) ? null : sqlStatementPrepare7.getText(iColumnIndex26));
                            long j18 = sqlStatementPrepare7.getLong(iColumnIndex27);
                            long j19 = sqlStatementPrepare7.getLong(iColumnIndex28);
                            // Both identifier columns go through Converters.toIdentifier and the
                            // language column through Converters.toStringList. opeMdNumberOfPages
                            // becomes an Integer and opeMdDuration a Double, each null when its
                            // column is NULL.
                            arrayList3.add(new OpdsPublicationEntity(j15, j16, j17, i2, url2, j18, j19, sqlStatementPrepare7.isNull(iColumnIndex29) ? null : sqlStatementPrepare7.getText(iColumnIndex29), Converters.toIdentifier(sqlStatementPrepare7.isNull(iColumnIndex30) ? null : sqlStatementPrepare7.getText(iColumnIndex30)), Converters.toStringList(sqlStatementPrepare7.isNull(iColumnIndex31) ? null : sqlStatementPrepare7.getText(iColumnIndex31)), Converters.toIdentifier(sqlStatementPrepare7.isNull(iColumnIndex32) ? null : sqlStatementPrepare7.getText(iColumnIndex32)), sqlStatementPrepare7.isNull(iColumnIndex33) ? null : sqlStatementPrepare7.getText(iColumnIndex33), sqlStatementPrepare7.isNull(iColumnIndex34) ? null : Integer.valueOf((int) sqlStatementPrepare7.getLong(iColumnIndex34)), sqlStatementPrepare7.isNull(iColumnIndex35) ? null : Double.valueOf(sqlStatementPrepare7.getDouble(iColumnIndex35))));
                        }
                        return arrayList3;
                    } finally {
                        sqlStatementPrepare7.close();
                    }
                // Case 7 returns the first OpdsPublicationEntity whose opeUrlHash equals key, or
                // null. It uses the same column mapping as case 6.
                case 7:
                    long j20 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare8 = ((SqlConnection) obj).prepare("\n        SELECT OpdsPublicationEntity.*\n          FROM OpdsPublicationEntity\n         WHERE OpdsPublicationEntity.opeUrlHash = ?\n    ");
                    try {
                        sqlStatementPrepare8.bindLong(j20, 1);
                        int iColumnIndex36 = DbUtil.columnIndex(sqlStatementPrepare8, "opeUid");
                        int iColumnIndex37 = DbUtil.columnIndex(sqlStatementPrepare8, "opeOfeUid");
                        int iColumnIndex38 = DbUtil.columnIndex(sqlStatementPrepare8, "opeOgeUid");
                        int iColumnIndex39 = DbUtil.columnIndex(sqlStatementPrepare8, "opeIndex");
                        int iColumnIndex40 = DbUtil.columnIndex(sqlStatementPrepare8, "opeUrl");
                        int iColumnIndex41 = DbUtil.columnIndex(sqlStatementPrepare8, "opeUrlHash");
                        int iColumnIndex42 = DbUtil.columnIndex(sqlStatementPrepare8, "opeLastModified");
                        int iColumnIndex43 = DbUtil.columnIndex(sqlStatementPrepare8, "opeEtag");
                        int iColumnIndex44 = DbUtil.columnIndex(sqlStatementPrepare8, "opeMdIdentifier");
                        int iColumnIndex45 = DbUtil.columnIndex(sqlStatementPrepare8, "opeMdLanguage");
                        int iColumnIndex46 = DbUtil.columnIndex(sqlStatementPrepare8, "opeMdType");
                        int iColumnIndex47 = DbUtil.columnIndex(sqlStatementPrepare8, "opeMdDescription");
                        int iColumnIndex48 = DbUtil.columnIndex(sqlStatementPrepare8, "opeMdNumberOfPages");
                        int iColumnIndex49 = DbUtil.columnIndex(sqlStatementPrepare8, "opeMdDuration");
                        if (sqlStatementPrepare8.step()) {
                            long j21 = sqlStatementPrepare8.getLong(iColumnIndex36);
                            long j22 = sqlStatementPrepare8.getLong(iColumnIndex37);
                            long j23 = sqlStatementPrepare8.getLong(iColumnIndex38);
                            int i3 = (int) sqlStatementPrepare8.getLong(iColumnIndex39);
                            Url url3 = Converters.toUrl(sqlStatementPrepare8.isNull(iColumnIndex40) ? null : sqlStatementPrepare8.getText(iColumnIndex40));
                            long j24 = sqlStatementPrepare8.getLong(iColumnIndex41);
                            long j25 = sqlStatementPrepare8.getLong(iColumnIndex42);
                            String text5 = sqlStatementPrepare8.isNull(iColumnIndex43) ? null : sqlStatementPrepare8.getText(iColumnIndex43);
                            Identifier identifier2 = Converters.toIdentifier(sqlStatementPrepare8.isNull(iColumnIndex44) ? null : sqlStatementPrepare8.getText(iColumnIndex44));
                            List<String> stringList = Converters.toStringList(sqlStatementPrepare8.isNull(iColumnIndex45) ? null : sqlStatementPrepare8.getText(iColumnIndex45));
                            Identifier identifier3 = Converters.toIdentifier(sqlStatementPrepare8.isNull(iColumnIndex46) ? null : sqlStatementPrepare8.getText(iColumnIndex46));
                            String text6 = sqlStatementPrepare8.isNull(iColumnIndex47) ? null : sqlStatementPrepare8.getText(iColumnIndex47);
                            Integer objValueOf = sqlStatementPrepare8.isNull(iColumnIndex48) ? null : Integer.valueOf((int) sqlStatementPrepare8.getLong(iColumnIndex48));
                            Double duration = null;
                            if (!sqlStatementPrepare8.isNull(iColumnIndex49)) {
                                duration = Double.valueOf(sqlStatementPrepare8.getDouble(iColumnIndex49));
                            }
                            obj2 = new OpdsPublicationEntity(j21, j22, j23, i3, url3, j24, j25, text5, identifier2, stringList, identifier3, text6, objValueOf, duration);
                            return obj2;
                        }
                        return null;
                    } finally {
                        sqlStatementPrepare8.close();
                    }
                // Case 8 deletes every OpdsPublicationEntity whose opeOfeUid equals key.
                case 8:
                    long j26 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare9 = ((SqlConnection) obj).prepare("\n        DELETE FROM OpdsPublicationEntity \n         WHERE opeOfeUid = ?\n    ");
                    try {
                        sqlStatementPrepare9.bindLong(j26, 1);
                        sqlStatementPrepare9.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare9.close();
                    }
                // Case 9 lists the ReadiumLinkEntity rows tied to the feed uid in key. These are
                // rows with rleOpdsParentType 1 whose parent uid is the feed itself, plus rows
                // with type 2 whose parent uid is one of the feed's publications, as gathered by
                // the FeedPublicationUids CTE.
                case 9:
                    long j27 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare10 = ((SqlConnection) obj).prepare("\n         WITH \n            FeedPublicationUids(publicationUid) AS(\n             SELECT OpdsPublicationEntity.opeUid\n               FROM OpdsPublicationEntity\n              WHERE OpdsPublicationEntity.opeOfeUid = ? \n        )\n         \n\n       SELECT ReadiumLinkEntity.*\n         FROM ReadiumLinkEntity\n        WHERE \n              (     ReadiumLinkEntity.rleOpdsParentType = 1\n                AND ReadiumLinkEntity.rleOpdsParentUid = ?)\n          OR  (     ReadiumLinkEntity.rleOpdsParentType = 2\n                AND ReadiumLinkEntity.rleOpdsParentUid IN (SELECT publicationUid FROM FeedPublicationUids))  \n        \n    ");
                    try {
                        // Both placeholders take key, and both must be bound. Parameter 1 filters
                        // the CTE by opeOfeUid, and parameter 2 matches rleOpdsParentUid for type
                        // 1 rows.
                        sqlStatementPrepare10.bindLong(j27, 1);
                        sqlStatementPrepare10.bindLong(j27, 2);
                        int iColumnIndex50 = DbUtil.columnIndex(sqlStatementPrepare10, "rleId");
                        int iColumnIndex51 = DbUtil.columnIndex(sqlStatementPrepare10, "rleOpdsParentType");
                        int iColumnIndex52 = DbUtil.columnIndex(sqlStatementPrepare10, "rleOpdsParentUid");
                        int iColumnIndex53 = DbUtil.columnIndex(sqlStatementPrepare10, "rlePropType");
                        int iColumnIndex54 = DbUtil.columnIndex(sqlStatementPrepare10, "rlePropFk");
                        int iColumnIndex55 = DbUtil.columnIndex(sqlStatementPrepare10, "rleIndex");
                        int iColumnIndex56 = DbUtil.columnIndex(sqlStatementPrepare10, "rleHref");
                        int iColumnIndex57 = DbUtil.columnIndex(sqlStatementPrepare10, "rleRel");
                        int iColumnIndex58 = DbUtil.columnIndex(sqlStatementPrepare10, "rleType");
                        int iColumnIndex59 = DbUtil.columnIndex(sqlStatementPrepare10, "rleTitle");
                        int iColumnIndex60 = DbUtil.columnIndex(sqlStatementPrepare10, "rleTemplated");
                        int iColumnIndex61 = DbUtil.columnIndex(sqlStatementPrepare10, "rleProperties");
                        int iColumnIndex62 = DbUtil.columnIndex(sqlStatementPrepare10, "rleHeight");
                        int iColumnIndex63 = DbUtil.columnIndex(sqlStatementPrepare10, "rleWidth");
                        int iColumnIndex64 = DbUtil.columnIndex(sqlStatementPrepare10, "rleSize");
                        int iColumnIndex65 = DbUtil.columnIndex(sqlStatementPrepare10, "rleBitrate");
                        int iColumnIndex66 = DbUtil.columnIndex(sqlStatementPrepare10, "rleDuration");
                        int iColumnIndex67 = DbUtil.columnIndex(sqlStatementPrepare10, "rleLanguage");
                        ArrayList arrayList4 = new ArrayList();
                        while (sqlStatementPrepare10.step()) {
                            long j28 = sqlStatementPrepare10.getLong(iColumnIndex50);
                            long j29 = sqlStatementPrepare10.getLong(iColumnIndex51);
                            // rleOpdsParentType is mapped to a RelType with the same first-match
                            // scan used for PropType. An unknown code throws
                            // NoSuchElementException and aborts the listing.
                            Iterator<RelType> it2 = ((Iterable<RelType>) RelType.entries).iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                Object next2 = it2.next();
                                if (((RelType) next2).code == ((int) j29)) {
                                    obj2 = next2;
                                    break;
                                }
                            }
                            RelType relType = (RelType) obj2;
                            long j30 = sqlStatementPrepare10.getLong(iColumnIndex52);
                            // rlePropType is read as text without an isNull check and parsed into
                            // a LinkType by LinkRelConverter.parse.
                            LinkType type = LinkRelConverter.parse(sqlStatementPrepare10.getText(iColumnIndex53));
                            long j31 = sqlStatementPrepare10.getLong(iColumnIndex54);
                            int i4 = (int) sqlStatementPrepare10.getLong(iColumnIndex55);
                            String text7 = sqlStatementPrepare10.getText(iColumnIndex56);
                            List<String> stringList2 = Converters.toStringList(sqlStatementPrepare10.isNull(iColumnIndex57) ? null : sqlStatementPrepare10.getText(iColumnIndex57));
                            String text8 = sqlStatementPrepare10.isNull(iColumnIndex58) ? null : sqlStatementPrepare10.getText(iColumnIndex58);
                            String text9 = sqlStatementPrepare10.isNull(iColumnIndex59) ? null : sqlStatementPrepare10.getText(iColumnIndex59);
                            // rleTemplated is stored as an integer and turned into a Boolean. Any
                            // non-zero value is true, so 2 gives true and 0 gives false, while
                            // NULL stays null.
                            Integer templated = sqlStatementPrepare10.isNull(iColumnIndex60) ? null : Integer.valueOf((int) sqlStatementPrepare10.getLong(iColumnIndex60));
                            Boolean boolValueOf = templated != null ? Boolean.valueOf(templated.intValue() != 0) : null;
                            String text10 = sqlStatementPrepare10.isNull(iColumnIndex61) ? null : sqlStatementPrepare10.getText(iColumnIndex61);
                            Integer objValueOf2 = sqlStatementPrepare10.isNull(iColumnIndex62) ? null : Integer.valueOf((int) sqlStatementPrepare10.getLong(iColumnIndex62));
                            Integer objValueOf3 = sqlStatementPrepare10.isNull(iColumnIndex63) ? null : Integer.valueOf((int) sqlStatementPrepare10.getLong(iColumnIndex63));
                            Integer objValueOf4 = sqlStatementPrepare10.isNull(iColumnIndex64) ? null : Integer.valueOf((int) sqlStatementPrepare10.getLong(iColumnIndex64));
                            Double dValueOf = sqlStatementPrepare10.isNull(iColumnIndex65) ? null : Double.valueOf(sqlStatementPrepare10.getDouble(iColumnIndex65));
                            Double dValueOf2 = sqlStatementPrepare10.isNull(iColumnIndex66) ? null : Double.valueOf(sqlStatementPrepare10.getDouble(iColumnIndex66));
                            List<String> languages = Converters.toStringList(sqlStatementPrepare10.isNull(iColumnIndex67) ? null : sqlStatementPrepare10.getText(iColumnIndex67));
                            arrayList4.add(new ReadiumLinkEntity(j28, relType, j30, type, j31, i4, text7, stringList2, text8, text9, boolValueOf, text10, objValueOf2, objValueOf3, objValueOf4, dValueOf, dValueOf2, languages));
                        }
                        return arrayList4;
                    } finally {
                        sqlStatementPrepare10.close();
                    }
                // Case 10 deletes the same set of ReadiumLinkEntity rows that case 9 selects,
                // binding key to both placeholders in the same way. Its CTE reads
                // OpdsPublicationEntity, so if case 8 runs first for the same feed, no publication
                // uids remain to match and that feed's type 2 links are left in place.
                case 10:
                    long j32 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare11 = ((SqlConnection) obj).prepare("\n        WITH \n            FeedPublicationUids(publicationUid) AS(\n             SELECT OpdsPublicationEntity.opeUid\n               FROM OpdsPublicationEntity\n              WHERE OpdsPublicationEntity.opeOfeUid = ? \n        )\n         \n        \n       DELETE\n         FROM ReadiumLinkEntity\n        WHERE \n              (     ReadiumLinkEntity.rleOpdsParentType = 1\n                AND ReadiumLinkEntity.rleOpdsParentUid = ?)\n          OR  (     ReadiumLinkEntity.rleOpdsParentType = 2\n                AND ReadiumLinkEntity.rleOpdsParentUid IN (SELECT publicationUid FROM FeedPublicationUids))  \n        \n    ");
                    try {
                        sqlStatementPrepare11.bindLong(j32, 1);
                        sqlStatementPrepare11.bindLong(j32, 2);
                        sqlStatementPrepare11.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare11.close();
                    }
                // Case 11 deletes all AssignmentAssigneeRefEntity rows whose aarAeUidNum equals
                // key.
                case 11:
                    long j33 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare12 = ((SqlConnection) obj).prepare("\n        DELETE FROM AssignmentAssigneeRefEntity\n         WHERE aarAeUidNum = ?\n    ");
                    try {
                        sqlStatementPrepare12.bindLong(j33, 1);
                        sqlStatementPrepare12.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare12.close();
                    }
                // Case 12 returns aeLastModified for the first AssignmentEntity with aeUidNum
                // equal to key. It returns null when there is no row or the value is NULL.
                case 12:
                    long j34 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare13 = ((SqlConnection) obj).prepare("\n        SELECT AssignmentEntity.aeLastModified\n          FROM AssignmentEntity\n         WHERE AssignmentEntity.aeUidNum = ?\n    ");
                    try {
                        sqlStatementPrepare13.bindLong(j34, 1);
                        return Boolean.valueOf(sqlStatementPrepare13.step() && !sqlStatementPrepare13.isNull(0)).booleanValue() ? Long.valueOf(sqlStatementPrepare13.getLong(0)) : null;
                    } finally {
                        sqlStatementPrepare13.close();
                    }
                // Case 13 expects an already prepared SqlStatement rather than a connection. It
                // only binds key to parameters 1 and 2, and this branch neither steps nor closes
                // the statement.
                case 13:
                    Intrinsics.checkNotNullParameter((SqlStatement) obj, "_stmt");
                    long j35 = this.key;
                    SqlStatement sqlStatement = (SqlStatement) obj;
                    // The second bind reads this.key again. Because the field is final, both
                    // parameters get the same value.
                    sqlStatement.bindLong(j35, 1);
                    sqlStatement.bindLong(this.key, 2);
                    return Unit.INSTANCE;
                // Case 14 deletes all AssignmentLearningResourceRefEntity rows whose alrrAeUidNum
                // equals key.
                case 14:
                    long j36 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare14 = ((SqlConnection) obj).prepare("\n        DELETE FROM AssignmentLearningResourceRefEntity\n         WHERE alrrAeUidNum = ?\n    ");
                    try {
                        sqlStatementPrepare14.bindLong(j36, 1);
                        sqlStatementPrepare14.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare14.close();
                    }
                case 15:
                    return findClassByGuidHash(obj);
                case 16:
                    return findClassByGuidHashCopy(obj);
                // Case 17 returns cLastModified for the first ClassEntity whose cGuidHash equals
                // key. It returns null when there is no row or the value is NULL.
                case 17:
                    long j37 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare15 = ((SqlConnection) obj).prepare("\n        SELECT ClassEntity.cLastModified\n          FROM ClassEntity\n         WHERE ClassEntity.cGuidHash = ? \n    ");
                    try {
                        sqlStatementPrepare15.bindLong(j37, 1);
                        return Boolean.valueOf(sqlStatementPrepare15.step() && !sqlStatementPrepare15.isNull(0)).booleanValue() ? Long.valueOf(sqlStatementPrepare15.getLong(0)) : null;
                    } finally {
                        sqlStatementPrepare15.close();
                    }
                case 18:
                    return getEnrollmentLastModified(obj);
                case 19:
                    return getPersonLastModified(obj);
                case 20:
                    return findPersonPassword(obj);
                case 21:
                    return getPersonPasswordLastModified(obj);
                case 22:
                    return listPersonPasswords(obj);
                // Case 23 deletes every PersonRelatedPersonEntity row whose prpPersonUidNum equals
                // key.
                case 23:
                    long j38 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare16 = ((SqlConnection) obj).prepare("\n        DELETE FROM PersonRelatedPersonEntity\n         WHERE PersonRelatedPersonEntity.prpPersonUidNum = ?\n    ");
                    try {
                        sqlStatementPrepare16.bindLong(j38, 1);
                        sqlStatementPrepare16.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare16.close();
                    }
                case 24:
                    return deletePersonRoles(obj);
                case 25:
                    return getSchoolAppLastModified(obj);
                case 26:
                    return resumeWithResult(obj);
                case 27:
                    return drawCanvas(obj);
                case 28:
                    return deleteSchoolDirectoryEntries(obj);
                // Every caseId not handled above lands here, including 29 and any negative value.
                // This branch deletes the SchoolDirectoryEntryLangMapEntity rows whose sdelReUid
                // equals key.
                default:
                    long j39 = this.key;
                    Intrinsics.checkNotNullParameter((SqlConnection) obj, "_connection");
                    SqlStatement sqlStatementPrepare17 = ((SqlConnection) obj).prepare("\n        DELETE FROM SchoolDirectoryEntryLangMapEntity \n         WHERE sdelReUid = ?\n    ");
                    try {
                        sqlStatementPrepare17.bindLong(j39, 1);
                        sqlStatementPrepare17.step();
                        return Unit.INSTANCE;
                    } finally {
                        sqlStatementPrepare17.close();
                    }
            }
        } catch (Throwable th) {
            // rethrow never returns normally. The throw keyword is still needed so that Java sees
            // the catch block end without a return.
            throw rethrow(th);
        }
    }

    /**
     * Takes key first and caseId second, the reverse of the three-argument constructor. A call
     * with two int literals such as new DaoQuery(5, 10) resolves here and sets key to 5 and caseId
     * to 10, so the argument order matters.
     */
    public DaoQuery(long key, int caseId) {
        this.caseId = caseId;
        this.key = key;
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException arises. The original
        // throwable, with its stack trace, propagates as is.
        throw (T) thrown;
    }
}
