/*
 * Implements Function1 as one dispatcher: the selector fixed at construction picks one of fourteen
 * operations, and value supplies that operation's single long argument. Selectors 0, 1 and 5 act
 * on drawing or semantics receivers. The rest take a u6.a_2 connection, run one SQL statement
 * against DownloadJob, RetentionLock, LangMapEntity, CompatibleAppEntity or
 * NetworkValidationInfoEntity, and map the result to Unit, an entity, a list or null. Each
 * prepared statement is closed in a finally block, and any Throwable leaves invoke unchanged
 * through sneakyThrow.
 */
package app.ui.publication;

import compatibleapp.CompatibleAppEntity;
import converters.TypeConverters;
import icons.AppIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import langmap.LangMapEntity;
import langmap.PropType;
import langmap.TopParentType;
import pinning.PinStatus;
import pinning.PublicationPinState;
import cache.RetentionLock;
import validation.LastModifiedEtag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConnectionQuery implements Function1 {
    // Chooses which of the operations below invoke performs
    public final int selector;
    /**
     * What this means depends on selector: the long named color in 0 and 5, the position in 1, the
     * djPubManifestHash in 2 and 3, the lockPublicationUid in 4, the feed or parent uid in 6 to 9,
     * the caeUid in 10 to 12, and the nviUrlHash otherwise.
     */
    public final long value;

    /**
     * Takes selector before value, while the other constructor takes value before selector, so the
     * argument order decides which field each number fills.
     */
    public ConnectionQuery(int selector, long value, Object marker) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets checked exceptions from the statement calls escape
        // through sneakyThrow without a throws clause on invoke.
        try {
            switch (this.selector) {
                case 0:
                    {
                        w1.c_2 drawScope = (w1.c_2) obj;
                        // half of the drawing area's width
                        float radius = Float.intBitsToFloat((int) (drawScope.l.c() >> 32)) / 2.0F;
                        z1.e_2 image = zg.r_2.u(drawScope, radius);
                        long color = this.value;
                        z1.j_2 colorFilter = new z1.j_2(color, 5);
                        // The radius, the image from zg.r_2.u and a z1.j_2 made from value with 5
                        // are combined into one bc.a_2, which is passed to drawScope.b.
                        return drawScope.b(new bc.a_2(radius, image, colorFilter, 2));
                    }
                case 1:
                    {
                        a3.c0_2 semantics = (a3.c0_2) obj;
                        a3.b0_2 key = w0.d0_2.c;
                        Handle handle = Handle.Cursor;
                        w0.b0_2 anchor = w0.b0_2.Middle;
                        long position = this.value;
                        // Stores, under key w0.d0_2.c, a w0.c0_2 holding the Cursor handle, value
                        // as its position, the Middle anchor and true.
                        semantics.a(key, new w0.c0_2(handle, position, anchor, true));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        // Intrinsics.checkNotNullParameter throws when the connection is null,
                        // before any SQL is prepared. Every database selector starts with this
                        // check.
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Sets djStatus to 23 on each DownloadJob whose djPubManifestHash equals
                        // value. The number of changed rows is not checked, so zero matches still
                        // returns Unit.
                        u6.c_2 statement = connection.q0("\n        UPDATE DownloadJob\n           SET djStatus = ?\n         WHERE DownloadJob.djPubManifestHash = ?\n    ");
                        long status = 23;
                        try {
                            // The status goes with index 1 and value with index 2, the same order
                            // as the two placeholders in the SQL.
                            statement.h(status, 1);
                            statement.h(uid, 2);
                            statement.k0();
                        } finally {
                            // close runs in finally, so the statement is closed even when a bind
                            // or step throws. The other database selectors follow the same
                            // pattern.
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // MostRecentDlUid picks the newest job for the hash by djTimeCreated, or 0
                        // when there is none. The CASE maps djStatus 21 to 10, 11 to 3, 2 to 2,
                        // and anything else, including no job at all, to 0. Both sums cover only
                        // the items of that one job.
                        u6.c_2 statement = connection.q0("\n        WITH MostRecentDlUid(uid) AS (\n            SELECT COALESCE(\n                   (SELECT DownloadJob.djUid\n                      FROM DownloadJob\n                     WHERE DownloadJob.djPubManifestHash = ?\n                  ORDER BY DownloadJob.djTimeCreated DESC\n                     LIMIT 1), 0)\n        )\n        \n        SELECT CASE((SELECT DownloadJob.djStatus\n                       FROM DownloadJob\n                      WHERE DownloadJob.djUid = (SELECT uid FROM MostRecentDlUid)))\n                   WHEN 21 THEN 10\n                   WHEN 11 THEN 3\n                   WHEN 2 THEN 2\n                   ELSE 0\n                   END AS status,\n               (SELECT SUM(DownloadJobItem.djiTransferred)\n                  FROM DownloadJobItem\n                 WHERE DownloadJobItem.djiDjUid = (SELECT uid FROM MostRecentDlUid)) AS transferred,\n               (SELECT SUM(DownloadJobItem.djiTotalSize)\n                  FROM DownloadJobItem\n                 WHERE DownloadJobItem.djiDjUid = (SELECT uid FROM MostRecentDlUid)) AS totalSize  \n    ");
                        try {
                            statement.h(uid, 1);
                            // The outer SELECT has no FROM, so one row is expected. This throw
                            // covers the case where none comes back.
                            if (!statement.k0()) {
                                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ustadmobile.libcache.PublicationPinState'.");
                            }
                            // Walks PinStatus.entries in order and stops at the first entry whose
                            // code equals the mapped status. For djStatus 11 the query yields 3,
                            // and the loop stops at the entry with code 3. A status with no
                            // matching entry throws NoSuchElementException.
                            int statusCode = (int) statement.getLong(0);
                            Iterator it = PinStatus.entries.iterator();
                            PinStatus next;
                            do {
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                next = (PinStatus) it.next();
                            } while (next.code != statusCode);
                            long transferred = statement.getLong(1);
                            long totalSize = statement.getLong(2);
                            // Column 1 is transferred and column 2 is totalSize, but the
                            // constructor takes totalSize before transferred.
                            return new PublicationPinState(next, totalSize, transferred);
                        } finally {
                            statement.close();
                        }
                    }
                case 4:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Selects every RetentionLock column for locks whose lockPublicationUid
                        // equals value.
                        u6.c_2 statement = connection.q0("\n        SELECT RetentionLock.*\n          FROM RetentionLock\n         WHERE RetentionLock.lockPublicationUid = ?\n    ");
                        ArrayList arrayList;
                        try {
                            statement.h(uid, 1);
                            // Column indexes are looked up once through g7.d0_2.j0 with each
                            // column name, before any row is read, and the loop reuses them.
                            int lockIdIndex = g7.d0_2.j0(statement, "lockId");
                            int lockKeyIndex = g7.d0_2.j0(statement, "lockKey");
                            int lockRemarkIndex = g7.d0_2.j0(statement, "lockRemark");
                            int lockPublicationUidIndex = g7.d0_2.j0(statement, "lockPublicationUid");
                            // The list exists before the loop, so a publication with no locks
                            // returns an empty list rather than null.
                            arrayList = new ArrayList<>();
                            while (statement.k0()) {
                                long lockId = statement.getLong(lockIdIndex);
                                String lockKey = statement.s(lockKeyIndex);
                                String lockRemark = statement.s(lockRemarkIndex);
                                long lockPublicationUid = statement.getLong(lockPublicationUidIndex);
                                arrayList.add(new RetentionLock(lockId, lockKey, lockRemark, lockPublicationUid));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 5:
                    {
                        b2.d_2 drawScope = (b2.d_2) obj;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        // The radius is half of y1.d_2.c(drawScope.c()). value is passed on as the
                        // color argument of a4.i.m together with 124 and 0L.
                        float radius = y1.d_2.c(drawScope.c()) / 2.0F;
                        long color = this.value;
                        a4.i.m(radius, 124, color, 0L, drawScope);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Matches two sets of rows: type 2 rows whose lmeTopParentUid1 is value
                        // itself, and type 3 rows whose lmeTopParentUid1 belongs to an
                        // OpdsPublicationEntity whose opeOfeUid equals value.
                        u6.c_2 statement = connection.q0("\n        WITH \n            FeedPublicationUids(publicationUid) AS(\n             SELECT OpdsPublicationEntity.opeUid\n               FROM OpdsPublicationEntity\n              WHERE OpdsPublicationEntity.opeOfeUid = ? \n        )\n        \n         \n        SELECT LangMapEntity.*\n          FROM LangMapEntity\n         WHERE \n               (    LangMapEntity.lmeTopParentType = 2\n                AND LangMapEntity.lmeTopParentUid1 = ?)\n            OR (    LangMapEntity.lmeTopParentType = 3\n                AND LangMapEntity.lmeTopParentUid1 IN (SELECT publicationUid FROM FeedPublicationUids))    \n        \n    ");
                        ArrayList arrayList;
                        try {
                            // value fills both placeholders: first the opeOfeUid filter in the
                            // CTE, then the type 2 uid check.
                            statement.h(uid, 1);
                            statement.h(uid, 2);
                            int idIndex = g7.d0_2.j0(statement, "lmeId");
                            int parentTypeIndex = g7.d0_2.j0(statement, "lmeTopParentType");
                            int parentUid1Index = g7.d0_2.j0(statement, "lmeTopParentUid1");
                            int parentUid2Index = g7.d0_2.j0(statement, "lmeTopParentUid2");
                            int propTypeIndex = g7.d0_2.j0(statement, "lmePropType");
                            int propFkIndex = g7.d0_2.j0(statement, "lmePropFk");
                            int langIndex = g7.d0_2.j0(statement, "lmeLang");
                            int regionIndex = g7.d0_2.j0(statement, "lmeRegion");
                            int valueIndex = g7.d0_2.j0(statement, "lmeValue");
                            arrayList = new ArrayList<>();
                            while (statement.k0()) {
                                long id = statement.getLong(idIndex);
                                // Integer columns are narrowed to int and mapped through
                                // TypeConverters to TopParentType, and below to PropType.
                                TopParentType parentType = TypeConverters.toTopParentType((int) statement.getLong(parentTypeIndex));
                                long parentUid1 = statement.getLong(parentUid1Index);
                                long parentUid2 = statement.getLong(parentUid2Index);
                                PropType propType = TypeConverters.toPropType((int) statement.getLong(propTypeIndex));
                                long propFk = statement.getLong(propFkIndex);
                                String lang = statement.s(langIndex);
                                // lmeRegion is the one column in this row that is tested with
                                // isNull, so it is the only field that can become a Java null
                                // here.
                                String region = statement.isNull(regionIndex) ? null : statement.s(regionIndex);
                                String text = statement.s(valueIndex);
                                arrayList.add(new LangMapEntity(id, parentType, parentUid1, parentUid2, propType, propFk, lang, region, text));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 7:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        u6.c_2 statement = connection.q0("\n        SELECT * \n          FROM LangMapEntity\n         WHERE LangMapEntity.lmeTopParentType = ?\n           AND LangMapEntity.lmeTopParentUid1 = ?\n           AND LangMapEntity.lmeTopParentUid2 = ?\n    ");
                        ArrayList arrayList;
                        try {
                            // Binds top parent type 1, value as lmeTopParentUid1 and 0 as
                            // lmeTopParentUid2, so only type 1 rows for value whose second uid is
                            // 0 match. Rows map to LangMapEntity the same way as in selector 6.
                            statement.h(1, 1);
                            statement.h(uid, 2);
                            statement.h(0L, 3);
                            int idIndex = g7.d0_2.j0(statement, "lmeId");
                            int parentTypeIndex = g7.d0_2.j0(statement, "lmeTopParentType");
                            int parentUid1Index = g7.d0_2.j0(statement, "lmeTopParentUid1");
                            int parentUid2Index = g7.d0_2.j0(statement, "lmeTopParentUid2");
                            int propTypeIndex = g7.d0_2.j0(statement, "lmePropType");
                            int propFkIndex = g7.d0_2.j0(statement, "lmePropFk");
                            int langIndex = g7.d0_2.j0(statement, "lmeLang");
                            int regionIndex = g7.d0_2.j0(statement, "lmeRegion");
                            int valueIndex = g7.d0_2.j0(statement, "lmeValue");
                            arrayList = new ArrayList<>();
                            while (statement.k0()) {
                                long id = statement.getLong(idIndex);
                                TopParentType parentType = TypeConverters.toTopParentType((int) statement.getLong(parentTypeIndex));
                                long parentUid1 = statement.getLong(parentUid1Index);
                                long parentUid2 = statement.getLong(parentUid2Index);
                                PropType propType = TypeConverters.toPropType((int) statement.getLong(propTypeIndex));
                                long propFk = statement.getLong(propFkIndex);
                                String lang = statement.s(langIndex);
                                String region = statement.isNull(regionIndex) ? null : statement.s(regionIndex);
                                String text = statement.s(valueIndex);
                                arrayList.add(new LangMapEntity(id, parentType, parentUid1, parentUid2, propType, propFk, lang, region, text));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 8:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Deletes the same rows that selector 7 returns for the same value: type
                        // 1, lmeTopParentUid1 equal to value, and lmeTopParentUid2 equal to 0.
                        u6.c_2 statement = connection.q0("\n        DELETE FROM LangMapEntity\n         WHERE LangMapEntity.lmeTopParentType = ?\n           AND LangMapEntity.lmeTopParentUid1 = ?\n           AND LangMapEntity.lmeTopParentUid2 = ?\n    ");
                        long parentType = 1;
                        try {
                            statement.h(parentType, 1);
                            statement.h(uid, 2);
                            statement.h(0L, 3);
                            statement.k0();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Deletes the same two sets of rows that selector 6 selects, with value
                        // again filling both placeholders.
                        u6.c_2 statement = connection.q0("\n        WITH \n            FeedPublicationUids(publicationUid) AS(\n             SELECT OpdsPublicationEntity.opeUid\n               FROM OpdsPublicationEntity\n              WHERE OpdsPublicationEntity.opeOfeUid = ? \n        )\n        \n        \n      DELETE FROM LangMapEntity\n       WHERE \n               (    LangMapEntity.lmeTopParentType = 2\n                AND LangMapEntity.lmeTopParentUid1 = ?)\n            OR (    LangMapEntity.lmeTopParentType = 3\n                AND LangMapEntity.lmeTopParentUid1 IN (SELECT publicationUid FROM FeedPublicationUids))    \n        \n    ");
                        try {
                            statement.h(uid, 1);
                            statement.h(uid, 2);
                            statement.k0();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        u6.c_2 statement = connection.q0("SELECT * \n                        FROM CompatibleAppEntity \n                       WHERE caeUid = ?");
                        try {
                            statement.h(uid, 1);
                            int uidIndex = g7.d0_2.j0(statement, "caeUid");
                            int urlIndex = g7.d0_2.j0(statement, "caeUrl");
                            int iconIndex = g7.d0_2.j0(statement, "caeIcon");
                            int lastModifiedIndex = g7.d0_2.j0(statement, "caeLastModified");
                            int etagIndex = g7.d0_2.j0(statement, "caeEtag");
                            int licenseIndex = g7.d0_2.j0(statement, "caeLicense");
                            int websiteIndex = g7.d0_2.j0(statement, "caeWebsite");
                            int learningUnitsIndex = g7.d0_2.j0(statement, "caeLearningUnits");
                            int defaultLaunchUriIndex = g7.d0_2.j0(statement, "caeDefaultLaunchUri");
                            int packageIdIndex = g7.d0_2.j0(statement, "caeAndroidPackageId");
                            int storeListIndex = g7.d0_2.j0(statement, "caeAndroidStoreList");
                            int sourceCodeIndex = g7.d0_2.j0(statement, "caeAndroidSourceCode");
                            // entity stays null when no row matches, so an unknown caeUid returns
                            // null instead of throwing.
                            CompatibleAppEntity entity = null;
                            if (statement.k0()) {
                                long caeUid = statement.getLong(uidIndex);
                                // caeUrl may be NULL in the row, but a null result from
                                // TypeConverters.toUrl is rejected here because the entity takes a
                                // non-null Url.
                                io.ktor.http.Url url = TypeConverters.toUrl(statement.isNull(urlIndex) ? null : statement.s(urlIndex));
                                if (url == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.");
                                }
                                AppIcon icon = TypeConverters.toIcon(statement.isNull(iconIndex) ? null : statement.s(iconIndex));
                                long lastModified = statement.getLong(lastModifiedIndex);
                                // The etag and the three Android columns are tested with isNull
                                // and may be null. License, website, learning units and default
                                // launch URI are read with s directly.
                                entity = new CompatibleAppEntity(caeUid, url, icon, lastModified, statement.isNull(etagIndex) ? null : statement.s(etagIndex), statement.s(licenseIndex), statement.s(websiteIndex), statement.s(learningUnitsIndex), statement.s(defaultLaunchUriIndex), statement.isNull(packageIdIndex) ? null : statement.s(packageIdIndex), statement.isNull(storeListIndex) ? null : statement.s(storeListIndex), statement.isNull(sourceCodeIndex) ? null : statement.s(sourceCodeIndex));
                            }
                            return entity;
                        } finally {
                            statement.close();
                        }
                    }
                // Performs the same single-row CompatibleAppEntity lookup and mapping as selector
                // 10, with null for an unknown uid.
                case 11:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        u6.c_2 statement = connection.q0("SELECT * \n                        FROM CompatibleAppEntity \n                       WHERE caeUid = ?");
                        try {
                            statement.h(uid, 1);
                            int uidIndex = g7.d0_2.j0(statement, "caeUid");
                            int urlIndex = g7.d0_2.j0(statement, "caeUrl");
                            int iconIndex = g7.d0_2.j0(statement, "caeIcon");
                            int lastModifiedIndex = g7.d0_2.j0(statement, "caeLastModified");
                            int etagIndex = g7.d0_2.j0(statement, "caeEtag");
                            int licenseIndex = g7.d0_2.j0(statement, "caeLicense");
                            int websiteIndex = g7.d0_2.j0(statement, "caeWebsite");
                            int learningUnitsIndex = g7.d0_2.j0(statement, "caeLearningUnits");
                            int defaultLaunchUriIndex = g7.d0_2.j0(statement, "caeDefaultLaunchUri");
                            int packageIdIndex = g7.d0_2.j0(statement, "caeAndroidPackageId");
                            int storeListIndex = g7.d0_2.j0(statement, "caeAndroidStoreList");
                            int sourceCodeIndex = g7.d0_2.j0(statement, "caeAndroidSourceCode");
                            CompatibleAppEntity entity = null;
                            if (statement.k0()) {
                                long caeUid = statement.getLong(uidIndex);
                                io.ktor.http.Url url = TypeConverters.toUrl(statement.isNull(urlIndex) ? null : statement.s(urlIndex));
                                if (url == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.");
                                }
                                AppIcon icon = TypeConverters.toIcon(statement.isNull(iconIndex) ? null : statement.s(iconIndex));
                                long lastModified = statement.getLong(lastModifiedIndex);
                                entity = new CompatibleAppEntity(caeUid, url, icon, lastModified, statement.isNull(etagIndex) ? null : statement.s(etagIndex), statement.s(licenseIndex), statement.s(websiteIndex), statement.s(learningUnitsIndex), statement.s(defaultLaunchUriIndex), statement.isNull(packageIdIndex) ? null : statement.s(packageIdIndex), statement.isNull(storeListIndex) ? null : statement.s(storeListIndex), statement.isNull(sourceCodeIndex) ? null : statement.s(sourceCodeIndex));
                            }
                            return entity;
                        } finally {
                            statement.close();
                        }
                    }
                case 12:
                    {
                        long uid = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Reads only the validation pair for one caeUid: column 0 is lastModified
                        // and column 1 is etag, which may be NULL.
                        u6.c_2 statement = connection.q0("\n        SELECT CompatibleAppEntity.caeLastModified AS lastModified,\n               CompatibleAppEntity.caeEtag AS etag\n          FROM CompatibleAppEntity\n         WHERE caeUid = ?\n    ");
                        try {
                            statement.h(uid, 1);
                            LastModifiedEtag result = null;
                            if (statement.k0()) {
                                result = new LastModifiedEtag(statement.getLong(0), statement.isNull(1) ? null : statement.s(1));
                            }
                            // Stays null when no CompatibleAppEntity has this uid.
                            return result;
                        } finally {
                            statement.close();
                        }
                    }
                // Reached by any selector outside 0 to 12, including negative ones.
                default:
                    {
                        long urlHash = this.value;
                        u6.a_2 connection = (u6.a_2) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Only the newest NetworkValidationInfoEntity for the URL hash, ordered by
                        // nviLastChecked, is considered.
                        u6.c_2 statement = connection.q0("\n        SELECT NetworkValidationInfoEntity.nviVaryHeader \n          FROM NetworkValidationInfoEntity\n         WHERE NetworkValidationInfoEntity.nviUrlHash = ?\n      ORDER BY NetworkValidationInfoEntity.nviLastChecked DESC\n         LIMIT 1\n    ");
                        try {
                            statement.h(urlHash, 1);
                            // Returns null both when no row exists and when that row's
                            // nviVaryHeader is NULL.
                            return statement.k0() && !statement.isNull(0) ? statement.s(0) : null;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the same two fields as the other constructor. ModifierFactory uses this form, passing
     * the color and selector 0.
     */
    public ConnectionQuery(long value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause at the call site. The method never returns; its RuntimeException return type lets
     * callers write throw sneakyThrow(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
