/*
 * Bundles seven SQL statements and one batched callback behind a single Function1, choosing which
 * to run from queryKind and feeding each the integer param. Kind 0 treats the input as a g0_2 and
 * calls key.a with param, param + 1 and so on. Every other kind treats the input as a u6.a_2
 * connection, prepares a statement, maps any rows to CacheEntry, DownloadJob, DownloadJobItem or
 * RetentionLock objects, and closes the statement in a finally block. The RequestedEntry
 * statements (kinds 1, 6 and default) take a batch id and the DownloadJob statements (kinds 2 to
 * 5) take a job uid, so one param value ties related calls together.
 */
package app.download;

import cache.CacheEntry;
import db.DownloadJob;
import db.DownloadJobItem;
import cache.RetentionLock;

import g0.g0_2;

import io.ktor.http.URLUtilsKt;
import java.util.ArrayList;

import io.ktor.http.Url;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances differ only in queryKind and param. The raw Function1 expects a g0_2 for kind 0 and a
 * u6.a_2 for every other kind, and a wrong input type fails with ClassCastException at the cast.
 */
public final class DownloadQueries implements Function1 {
    /**
     * Picks the branch of invoke. Values 0 to 6 select a case, and any other value, negative ones
     * included, runs the RetentionLock query.
     */
    public final int queryKind;
    /**
     * Serves as the batch id for the RequestedEntry queries, the job uid for the DownloadJob ones,
     * and the starting value passed to key.a in kind 0.
     */
    public final int param;

    /**
     * Takes param first and queryKind second, the reverse of the field order, so swapping the
     * arguments silently runs a different query.
     */
    public DownloadQueries(int param, int queryKind) {
        this.queryKind = queryKind;
        this.param = param;
    }

    /**
     * Each case releases its own statement in an inner finally block, so the statement is closed
     * before the outer catch sees any throwable.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            switch (queryKind) {
                case 0: {
                    g0_2 key = (g0_2) input;
                    // x, its e() and in.g_2.c(x) are all captured before the loop so the same
                    // three values can be passed to in.g_2.f afterwards. prev stays null when b()
                    // returned null.
                    q1.f_2 x = in.g_2.b();
                    Function1 prev = x != null ? x.e() : null;
                    q1.f_2 unobserved = in.g_2.c(x);
                    // a count of -1 falls back to two items
                    int count = key.a;
                    if (count == -1) count = 2;
                    try {
                        // Calls key.a with consecutive values starting at param: param 5 and count
                        // 3 give 5, 6 and 7. A count of 0, or any negative count other than -1,
                        // makes no call.
                        for (int i = 0; i < count; i++) {
                            key.a(param + i);
                        }
                    } finally {
                        // Runs even when key.a throws, so the values captured above are always
                        // handed back.
                        in.g_2.f(x, unobserved, prev);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Returns the cache entries whose key appears among the requested keys of
                    // batch param. IN ignores duplicate requested keys, so each matching entry
                    // comes back once.
                    String _sql = "\n        SELECT CacheEntry.*\n          FROM CacheEntry\n         WHERE CacheEntry.key IN\n               (SELECT RequestedEntry.requestedKey\n                  FROM RequestedEntry\n                 WHERE RequestedEntry.batchId = ?)\n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        _stmt.h(param, 1);
                        int _idx_key = g7.d0_2.j0(_stmt, "key");
                        int _idx_url = g7.d0_2.j0(_stmt, "url");
                        int _idx_message = g7.d0_2.j0(_stmt, "message");
                        int _idx_statusCode = g7.d0_2.j0(_stmt, "statusCode");
                        int _idx_cacheFlags = g7.d0_2.j0(_stmt, "cacheFlags");
                        int _idx_method = g7.d0_2.j0(_stmt, "method");
                        int _idx_lastAccessed = g7.d0_2.j0(_stmt, "lastAccessed");
                        int _idx_lastValidated = g7.d0_2.j0(_stmt, "lastValidated");
                        int _idx_integrity = g7.d0_2.j0(_stmt, "integrity");
                        int _idx_responseHeaders = g7.d0_2.j0(_stmt, "responseHeaders");
                        int _idx_storageUri = g7.d0_2.j0(_stmt, "storageUri");
                        int _idx_storageSize = g7.d0_2.j0(_stmt, "storageSize");
                        int _idx_uncompressedSize = g7.d0_2.j0(_stmt, "uncompressedSize");
                        ArrayList _result = new ArrayList();
                        while (_stmt.k0()) {
                            CacheEntry _item;
                            String _tmp = _stmt.s(_idx_key);
                            String _tmp_1 = _stmt.s(_idx_url);
                            String _tmp_2 = _stmt.s(_idx_message);
                            // statusCode, cacheFlags and method are read as 64-bit values and
                            // narrowed to int, so a stored value outside the int range wraps
                            // instead of failing.
                            int _tmp_3 = (int) _stmt.getLong(_idx_statusCode);
                            int _tmp_4 = (int) _stmt.getLong(_idx_cacheFlags);
                            int _tmp_5 = (int) _stmt.getLong(_idx_method);
                            long _tmp_6 = _stmt.getLong(_idx_lastAccessed);
                            long _tmp_7 = _stmt.getLong(_idx_lastValidated);
                            String _tmp_8;
                            // Only integrity is checked with isNull. The other text columns are
                            // read without that check.
                            if (_stmt.isNull(_idx_integrity)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _stmt.s(_idx_integrity);
                            }
                            String _tmp_9 = _stmt.s(_idx_responseHeaders);
                            String _tmp_10 = _stmt.s(_idx_storageUri);
                            long _tmp_11 = _stmt.getLong(_idx_storageSize);
                            long _tmp_12 = _stmt.getLong(_idx_uncompressedSize);
                            // Argument order must match the CacheEntry constructor: key, url,
                            // message, statusCode, cacheFlags, method, lastAccessed,
                            // lastValidated, integrity, responseHeaders, storageUri, storageSize,
                            // uncompressedSize.
                            _item = new CacheEntry(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11, _tmp_12);
                            _result.add(_item);
                        }
                        // An empty list, never null, comes back when the batch matches nothing.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    String _sql = "\n        SELECT * \n          FROM DownloadJob \n         WHERE djUid = ?\n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        _stmt.h(param, 1);
                        int _idx_djUid = g7.d0_2.j0(_stmt, "djUid");
                        int _idx_djType = g7.d0_2.j0(_stmt, "djType");
                        int _idx_djStatus = g7.d0_2.j0(_stmt, "djStatus");
                        int _idx_djName = g7.d0_2.j0(_stmt, "djName");
                        int _idx_djPubManifestUrl = g7.d0_2.j0(_stmt, "djPubManifestUrl");
                        int _idx_djPubManifestHash = g7.d0_2.j0(_stmt, "djPubManifestHash");
                        int _idx_djTimeCreated = g7.d0_2.j0(_stmt, "djTimeCreated");
                        int _idx_djCreationType = g7.d0_2.j0(_stmt, "djCreationType");
                        // Stays null when no job has that uid. If several rows matched, only the
                        // first would be read.
                        DownloadJob _result = null;
                        if (_stmt.k0()) {
                            int _tmp = (int) _stmt.getLong(_idx_djUid);
                            int _tmp_1 = (int) _stmt.getLong(_idx_djType);
                            int _tmp_2 = (int) _stmt.getLong(_idx_djStatus);
                            String _tmp_3;
                            if (_stmt.isNull(_idx_djName)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.s(_idx_djName);
                            }
                            String _tmp_4;
                            if (_stmt.isNull(_idx_djPubManifestUrl)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.s(_idx_djPubManifestUrl);
                            }
                            Url _tmp_5;
                            // A NULL manifest URL stays null instead of being parsed, and a
                            // non-null string is parsed into a Ktor Url.
                            if (_tmp_4 != null) {
                                _tmp_5 = URLUtilsKt.Url(_tmp_4);
                            } else {
                                _tmp_5 = null;
                            }
                            long _tmp_6 = _stmt.getLong(_idx_djPubManifestHash);
                            long _tmp_7 = _stmt.getLong(_idx_djTimeCreated);
                            int _tmp_8 = (int) _stmt.getLong(_idx_djCreationType);
                            // djPubManifestHash and djTimeCreated keep their full 64-bit values,
                            // while uid, type, status and creation type are narrowed to int.
                            _result = new DownloadJob(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_5, _tmp_6, _tmp_7, _tmp_8);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Sets job param to status 21 only when none of its items has a status other
                    // than 21. A job with no items at all also qualifies, because NOT EXISTS is
                    // then true.
                    String _sql = "\n        UPDATE DownloadJob\n           SET djStatus = 21\n         WHERE djUid = ?\n          AND NOT EXISTS(\n              SELECT DownloadJobItem.djiUid\n                FROM DownloadJobItem\n               WHERE DownloadJobItem.djiDjUid = ?\n                 AND DownloadJobItem.djiStatus != 21) \n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        // Both placeholders take the same job uid: the first selects the job and
                        // the second selects its items.
                        _stmt.h(param, 1);
                        _stmt.h(param, 2);
                        _stmt.k0();
                        // The returned int comes from d8.g_2.n0 on the same connection, called
                        // after k0, not from the statement object.
                        int _result = d8.g_2.n0(_connection);
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Returns the items of job param whose status is below 21. Items at 21 or
                    // above are left out.
                    String _sql = "\n        SELECT DownloadJobItem.*\n          FROM DownloadJobItem\n         WHERE DownloadJobItem.djiDjUid = ?\n           AND DownloadJobItem.djiStatus < 21\n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        _stmt.h(param, 1);
                        int _idx_djiUid = g7.d0_2.j0(_stmt, "djiUid");
                        int _idx_djiDjUid = g7.d0_2.j0(_stmt, "djiDjUid");
                        int _idx_djiTotalSize = g7.d0_2.j0(_stmt, "djiTotalSize");
                        int _idx_djiTransferred = g7.d0_2.j0(_stmt, "djiTransferred");
                        int _idx_djiAttemptCount = g7.d0_2.j0(_stmt, "djiAttemptCount");
                        int _idx_djiUrl = g7.d0_2.j0(_stmt, "djiUrl");
                        int _idx_djiDest = g7.d0_2.j0(_stmt, "djiDest");
                        int _idx_djiType = g7.d0_2.j0(_stmt, "djiType");
                        int _idx_djiStatus = g7.d0_2.j0(_stmt, "djiStatus");
                        int _idx_djiEntityEtag = g7.d0_2.j0(_stmt, "djiEntityEtag");
                        int _idx_djiLockIdToRelease = g7.d0_2.j0(_stmt, "djiLockIdToRelease");
                        int _idx_djiPartialTmpFile = g7.d0_2.j0(_stmt, "djiPartialTmpFile");
                        ArrayList _result = new ArrayList();
                        while (_stmt.k0()) {
                            DownloadJobItem _item;
                            int _tmp = (int) _stmt.getLong(_idx_djiUid);
                            int _tmp_1 = (int) _stmt.getLong(_idx_djiDjUid);
                            long _tmp_2 = _stmt.getLong(_idx_djiTotalSize);
                            long _tmp_3 = _stmt.getLong(_idx_djiTransferred);
                            int _tmp_4 = (int) _stmt.getLong(_idx_djiAttemptCount);
                            String _tmp_5;
                            if (_stmt.isNull(_idx_djiUrl)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.s(_idx_djiUrl);
                            }
                            Url _tmp_6;
                            if (_tmp_5 != null) {
                                _tmp_6 = URLUtilsKt.Url(_tmp_5);
                            } else {
                                _tmp_6 = null;
                            }
                            // A row with a NULL djiUrl aborts the whole read with
                            // IllegalStateException, so no partial list is returned. The finally
                            // block still closes the statement.
                            if (_tmp_6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.");
                            } else {
                                String _tmp_7;
                                if (_stmt.isNull(_idx_djiDest)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _stmt.s(_idx_djiDest);
                                }
                                int _tmp_8 = (int) _stmt.getLong(_idx_djiType);
                                int _tmp_9 = (int) _stmt.getLong(_idx_djiStatus);
                                // djiEntityEtag and djiLockIdToRelease are read as longs without a
                                // NULL check.
                                long _tmp_10 = _stmt.getLong(_idx_djiEntityEtag);
                                long _tmp_11 = _stmt.getLong(_idx_djiLockIdToRelease);
                                String _tmp_12;
                                if (_stmt.isNull(_idx_djiPartialTmpFile)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _stmt.s(_idx_djiPartialTmpFile);
                                }
                                // Argument order must match the DownloadJobItem constructor, with
                                // the parsed Url in sixth place.
                                _item = new DownloadJobItem(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_11, _tmp_12);
                                _result.add(_item);
                            }
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Counts items whose status is anything but 21, so statuses above 21 are
                    // counted here even though kind 4 skips them. For example, an item at status
                    // 25 is counted here but not returned by kind 4.
                    String _sql = "\n       SELECT COUNT(*)\n         FROM DownloadJobItem\n        WHERE DownloadJobItem.djiDjUid = ?\n          AND DownloadJobItem.djiStatus != 21\n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        _stmt.h(param, 1);
                        int _result;
                        // COUNT(*) yields one row even when nothing matches. The else branch
                        // returns 0 if no row is read.
                        if (_stmt.k0()) {
                            _result = (int) _stmt.getLong(0);
                        } else {
                            _result = 0;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Removes every RequestedEntry of batch param and returns Unit however many
                    // rows were affected, zero included.
                    String _sql = "\n        DELETE FROM RequestedEntry\n         WHERE RequestedEntry.batchId = ?    \n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        _stmt.h(param, 1);
                        _stmt.k0();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt.close();
                    }
                }
                // Reached for queryKind 7 and for every value outside 0 to 6.
                default: {
                    u6.a_2 _connection = (u6.a_2) input;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Returns the locks whose lockKey is among batch param's requested keys.
                    // Running kind 6 on the same batch first deletes those keys, so this would
                    // then return an empty list.
                    String _sql = "\n        SELECT RetentionLock.*\n          FROM RetentionLock\n         WHERE RetentionLock.lockKey IN \n               (SELECT RequestedEntry.requestedKey\n                  FROM RequestedEntry\n                 WHERE RequestedEntry.batchId = ?)\n    ";
                    u6.c_2 _stmt = _connection.q0(_sql);
                    try {
                        _stmt.h(param, 1);
                        int _idx_lockId = g7.d0_2.j0(_stmt, "lockId");
                        int _idx_lockKey = g7.d0_2.j0(_stmt, "lockKey");
                        int _idx_lockRemark = g7.d0_2.j0(_stmt, "lockRemark");
                        int _idx_lockPublicationUid = g7.d0_2.j0(_stmt, "lockPublicationUid");
                        ArrayList _result = new ArrayList();
                        while (_stmt.k0()) {
                            RetentionLock _item;
                            long _tmp = _stmt.getLong(_idx_lockId);
                            String _tmp_1 = _stmt.s(_idx_lockKey);
                            String _tmp_2 = _stmt.s(_idx_lockRemark);
                            long _tmp_3 = _stmt.getLong(_idx_lockPublicationUid);
                            // lockId and lockPublicationUid stay as longs. lockKey and lockRemark
                            // are read without a NULL check.
                            _item = new RetentionLock(_tmp, _tmp_1, _tmp_2, _tmp_3);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the caught throwable, so callers see the real exception
            // type, checked ones included, and the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * marker is ignored, so the result equals the two-argument constructor called with the same
     * param and queryKind.
     */
    public DownloadQueries(int param, int queryKind, Object marker) {
        this.queryKind = queryKind;
        this.param = param;
    }

    /**
     * owner is not stored. This always builds a kind 0 instance, which runs the key.a loop.
     */
    public DownloadQueries(DownloadSession owner, int param) {
        this.queryKind = 0;
        this.param = param;
    }

    // rethrows checked exceptions (e.g. from close()) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime. The RuntimeException return type exists only so
        // callers can write throw in front of the call.
        throw (T) thrown;
    }
}
