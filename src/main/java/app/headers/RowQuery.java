/*
 * Packs several one-argument functions into one Function1, with kind choosing the body and arg
 * carrying the single string input. Kinds 0 to 2 are case-insensitive Header name predicates;
 * kinds 3 to 10 take a connection object, run one SQL statement with arg as its only value and
 * return an entity, a list, null or Unit; kind 11 picks between two strings; any other kind runs
 * the default body. Each body casts obj to its own expected type, so a caller must pair kind with
 * the matching argument or the cast fails. Every statement is closed before invoke returns or
 * throws.
 */
package app.headers;

import a3.c0_2;

import cache.CacheEntry;
import cache.RetentionLock;

import g7.d0_2;

import indicator.IndicatorEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o8.b2_2;

import kotlin.text.StringsKt;

import entity.ReportEntity;

import u6.a_2;
import u6.c_2;

public final class RowQuery implements Function1 {
    /**
     * The header name to match, the key value given to each query statement, or the string
     * compared in kind 11, depending on kind.
     */
    public final String arg;
    // Selects which of the merged function bodies runs
    public final int kind;

    public RowQuery(String str, int i) {
        this.kind = i;
        this.arg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 share one body: true when the header name equals arg, case ignored.
            // HeadersBuilder uses kinds 0 and 1.
            case 0: {
                Header header = (Header) obj;
                Intrinsics.checkNotNullParameter(header, "it");
                // Matching ignores case, so a predicate for "ACCEPT" also matches an entry named
                // "accept".
                return Boolean.valueOf(StringsKt.equals(header.name, this.arg, true));
            }
            case 1: {
                Header header = (Header) obj;
                Intrinsics.checkNotNullParameter(header, "it");
                return Boolean.valueOf(StringsKt.equals(header.name, this.arg, true));
            }
            case 2: {
                Header header = (Header) obj;
                Intrinsics.checkNotNullParameter(header, "it");
                return Boolean.valueOf(StringsKt.equals(header.name, this.arg, true));
            }
            case 3: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // Kinds 3 and 4 run the same lookup; the query has one placeholder and arg is the
                // only value given to the statement.
                c_2 statement = ((a_2) obj).q0("\n        SELECT * \n         FROM IndicatorEntity\n        WHERE indicatorId = ?\n    ");
                try {
                    statement.S(1, this.arg);
                    // Column positions are fetched by name through d0_2.j0 once, before any row is
                    // read, and reused for every field.
                    int idColumn = d0_2.j0(statement, "indicatorId");
                    int nameColumn = d0_2.j0(statement, "name");
                    int descriptionColumn = d0_2.j0(statement, "description");
                    int typeColumn = d0_2.j0(statement, "type");
                    int sqlColumn = d0_2.j0(statement, "sql");
                    // k0 is checked once, so at most one IndicatorEntity is built from the five
                    // text columns and a missing id gives null rather than an exception.
                    return statement.k0() ? new IndicatorEntity(statement.s(idColumn), statement.s(nameColumn), statement.s(descriptionColumn), statement.s(typeColumn), statement.s(sqlColumn)) : null;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // Identical to kind 3: the same query and mapping under a second kind number.
                c_2 statement = ((a_2) obj).q0("\n        SELECT * \n         FROM IndicatorEntity\n        WHERE indicatorId = ?\n    ");
                try {
                    statement.S(1, this.arg);
                    int idColumn = d0_2.j0(statement, "indicatorId");
                    int nameColumn = d0_2.j0(statement, "name");
                    int descriptionColumn = d0_2.j0(statement, "description");
                    int typeColumn = d0_2.j0(statement, "type");
                    int sqlColumn = d0_2.j0(statement, "sql");
                    return statement.k0() ? new IndicatorEntity(statement.s(idColumn), statement.s(nameColumn), statement.s(descriptionColumn), statement.s(typeColumn), statement.s(sqlColumn)) : null;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // The statement is stepped once to run the delete. The step's result is ignored
                // and Unit.INSTANCE is returned.
                c_2 statement = ((a_2) obj).q0("DELETE FROM ReportEntity WHERE rGuid = ?");
                try {
                    statement.S(1, this.arg);
                    statement.k0();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // k0 is checked once, so a missing rGuid gives null and at most one ReportEntity
                // is built.
                c_2 statement = ((a_2) obj).q0("\n        SELECT * \n         FROM ReportEntity\n        WHERE rGuid = ?\n    ");
                try {
                    statement.S(1, this.arg);
                    int guidColumn = d0_2.j0(statement, "rGuid");
                    int ownerGuidColumn = d0_2.j0(statement, "rOwnerGuid");
                    int titleColumn = d0_2.j0(statement, "rTitle");
                    int optionsColumn = d0_2.j0(statement, "rOptions");
                    int isTemplateColumn = d0_2.j0(statement, "rIsTemplate");
                    int activeColumn = d0_2.j0(statement, "rActive");
                    int lastModifiedColumn = d0_2.j0(statement, "rLastModified");
                    int storedColumn = d0_2.j0(statement, "rStored");
                    // The two flag columns are read as longs, cast to int and compared with zero,
                    // so a stored 1 gives true and 0 gives false; rLastModified and rStored stay
                    // as longs.
                    return statement.k0() ? new ReportEntity(statement.s(guidColumn), statement.s(ownerGuidColumn), statement.s(titleColumn), statement.s(optionsColumn), ((int) statement.getLong(isTemplateColumn)) != 0, ((int) statement.getLong(activeColumn)) != 0, statement.getLong(lastModifiedColumn), statement.getLong(storedColumn)) : null;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // Same lookup and mapping as kind 6.
                c_2 statement = ((a_2) obj).q0("\n        SELECT * \n         FROM ReportEntity\n        WHERE rGuid = ?\n    ");
                try {
                    statement.S(1, this.arg);
                    int guidColumn = d0_2.j0(statement, "rGuid");
                    int ownerGuidColumn = d0_2.j0(statement, "rOwnerGuid");
                    int titleColumn = d0_2.j0(statement, "rTitle");
                    int optionsColumn = d0_2.j0(statement, "rOptions");
                    int isTemplateColumn = d0_2.j0(statement, "rIsTemplate");
                    int activeColumn = d0_2.j0(statement, "rActive");
                    int lastModifiedColumn = d0_2.j0(statement, "rLastModified");
                    int storedColumn = d0_2.j0(statement, "rStored");
                    return statement.k0() ? new ReportEntity(statement.s(guidColumn), statement.s(ownerGuidColumn), statement.s(titleColumn), statement.s(optionsColumn), ((int) statement.getLong(isTemplateColumn)) != 0, ((int) statement.getLong(activeColumn)) != 0, statement.getLong(lastModifiedColumn), statement.getLong(storedColumn)) : null;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // Like kind 5 but against SchoolDirectoryEntity keyed by rdUrl; Unit comes back
                // whether or not a row matched, so callers cannot tell if anything was removed.
                c_2 statement = ((a_2) obj).q0("\n        DELETE FROM SchoolDirectoryEntity WHERE rdUrl = ?\n        ");
                try {
                    statement.S(1, this.arg);
                    statement.k0();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                // Unlike the other lookups, close is called explicitly on both the return path and
                // the rethrow path rather than in a finally block.
                c_2 statement = ((a_2) obj).q0("\n        SELECT CacheEntry.*\n          FROM CacheEntry\n         WHERE CacheEntry.key = ?\n    ");
                try {
                    statement.S(1, this.arg);
                    int keyColumn = d0_2.j0(statement, "key");
                    int urlColumn = d0_2.j0(statement, "url");
                    int messageColumn = d0_2.j0(statement, "message");
                    int statusCodeColumn = d0_2.j0(statement, "statusCode");
                    int cacheFlagsColumn = d0_2.j0(statement, "cacheFlags");
                    int methodColumn = d0_2.j0(statement, "method");
                    int lastAccessedColumn = d0_2.j0(statement, "lastAccessed");
                    int lastValidatedColumn = d0_2.j0(statement, "lastValidated");
                    int integrityColumn = d0_2.j0(statement, "integrity");
                    int responseHeadersColumn = d0_2.j0(statement, "responseHeaders");
                    int storageUriColumn = d0_2.j0(statement, "storageUri");
                    int storageSizeColumn = d0_2.j0(statement, "storageSize");
                    int uncompressedSizeColumn = d0_2.j0(statement, "uncompressedSize");
                    // integrity is the only column checked with isNull and may become null;
                    // statusCode, cacheFlags and method are read as longs and cast to int, while
                    // the timestamps and sizes stay long.
                    CacheEntry cacheEntry = statement.k0() ? new CacheEntry(statement.s(keyColumn), statement.s(urlColumn), statement.s(messageColumn), (int) statement.getLong(statusCodeColumn), (int) statement.getLong(cacheFlagsColumn), (int) statement.getLong(methodColumn), statement.getLong(lastAccessedColumn), statement.getLong(lastValidatedColumn), statement.isNull(integrityColumn) ? null : statement.s(integrityColumn), statement.s(responseHeadersColumn), statement.s(storageUriColumn), statement.getLong(storageSizeColumn), statement.getLong(uncompressedSizeColumn)) : null;
                    statement.close();
                    return cacheEntry;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 10: {
                Intrinsics.checkNotNullParameter((a_2) obj, "_connection");
                c_2 statement = ((a_2) obj).q0("\n        SELECT RetentionLock.*\n          FROM RetentionLock\n         WHERE RetentionLock.lockKey = ? \n    ");
                try {
                    statement.S(1, this.arg);
                    int lockIdColumn = d0_2.j0(statement, "lockId");
                    int lockKeyColumn = d0_2.j0(statement, "lockKey");
                    int lockRemarkColumn = d0_2.j0(statement, "lockRemark");
                    int lockPublicationUidColumn = d0_2.j0(statement, "lockPublicationUid");
                    ArrayList arrayList = new ArrayList();
                    // Rows are collected for as long as k0 returns true, so a key with no locks
                    // gives an empty list, never null, and several locks for one key all come
                    // back.
                    while (statement.k0()) {
                        arrayList.add(new RetentionLock(statement.getLong(lockIdColumn), statement.s(lockKeyColumn), statement.s(lockRemarkColumn), statement.getLong(lockPublicationUidColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                // obj must be a String here; unlike kinds 0 to 10, no database or Header is
                // involved.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // When str is not empty, the longer of arg and str is kept, with str winning a
                // tie. For example, arg "abcd" and str "xy" give "abcd", and two length-3 strings
                // give str. Otherwise b2_2.G(arg, str) decides.
                return StringsKt.any(str) ? str.length() < this.arg.length() ? this.arg : str : b2_2.G(this.arg, str);
            }
            default: {
                // Any kind outside 0 to 11, negative values included, reaches here; obj is cast to
                // c0_2, handed arg through a3.z_2.b and 5 through a3.z_2.d, and Unit.INSTANCE is
                // returned.
                c0_2 receiver = (c0_2) obj;
                a3.z_2.b(receiver, this.arg);
                a3.z_2.d(receiver, 5);
                return Unit.INSTANCE;
            }
        }
    }
}
