/*
 * Checks DownloadQueries, whose int second constructor argument picks its behaviour: kind 0
 * schedules indexes on a key object, and every other kind runs a query, update or delete when
 * passed to TestDb.run. Each test inserts rows through the item and requested helpers or raw SQL,
 * runs one DownloadQueries, then checks the returned rows or count, or reads back what the
 * statement left.
 */
package app.download;

import io.ktor.http.URLUtilsKt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import cache.CacheEntry;
import cache.RetentionLock;
import db.DownloadJob;
import db.DownloadJobItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;
import testing.TestDb;

class DownloadQueriesTest {
    final j6.v_2 db = TestDb.open();

    /**
     * Arguments go to insert as uid, job, url, status to match the placeholders, where url is the
     * sixth column and status the ninth, not in this method's parameter order.
     */
    void item(int uid, int job, int status, String url) {
        insert(db, "INSERT INTO DownloadJobItem VALUES (?, ?, 100, 50, 1, ?, 'd', 0, ?, 0, 0, NULL)", uid, job, url, status);
    }

    /**
     * Ties a cache key to a batch; kinds 1, 6 and the default select by batch.
     */
    void requested(int batch, String key) {
        insert(db, "INSERT INTO RequestedEntry VALUES (?, ?)", batch, key);
    }

    @Test
    void kind0SchedulesCountIndexesFromParamOutsideReadObservation() {
        q1.f_2 snapshot = new q1.f_2(read -> null);
        List<Object> observers = new ArrayList<>();
        // Each call to a on the key records what in.g_2.b().e() gives at that moment; nulls there,
        // and the same snapshot afterwards, show that invoke schedules without changing what is
        // installed.
        g0.g0_2 key = new g0.g0_2(-1) {
            @Override
            public void a(int index) {
                super.a(index);
                observers.add(in.g_2.b().e());
            }
        };
        // Installed before invoke and removed in finally, so a failed assertion does not leave it
        // in place for later tests.
        in.g_2.current.set(snapshot);
        try {
            new DownloadQueries(new DownloadSession(), 5).invoke(key);
            assertEquals(List.of(5, 6), key.scheduled);
            assertEquals(Arrays.asList(null, null), observers);
            assertEquals(snapshot, in.g_2.b());
            // With a set to 3, the next run schedules three indexes from its first argument 7, so
            // 7, 8 and 9 follow the earlier 5 and 6.
            key.a = 3;
            new DownloadQueries(7, 0).invoke(key);
            assertEquals(List.of(5, 6, 7, 8, 9), key.scheduled);
        } finally {
            in.g_2.current.remove();
        }
    }

    @Test
    void kind1ListsTheCacheEntriesRequestedInTheBatch() {
        insert(db, "INSERT INTO CacheEntry VALUES ('k1', 'u1', 'OK', 200, 1, 0, 5, 6, NULL, 'h', 's', 10, 20)");
        insert(db, "INSERT INTO CacheEntry VALUES ('k2', 'u2', 'OK', 404, 1, 0, 5, 6, 'sha', 'h', 's', 10, 20)");
        requested(7, "k1");
        requested(8, "k2");
        List<CacheEntry> rows = (List<CacheEntry>) run(new DownloadQueries(7, 1), db);
        assertEquals(List.of("k1"), rows.stream().map(row -> row.key).toList());
        assertEquals(200, rows.get(0).statusCode);
        assertNull(rows.get(0).integrity);
    }

    @Test
    void kind2GivesTheJobWithTheUidOrNull() {
        insert(db, "INSERT INTO DownloadJob VALUES (3, 1, 2, 'n', 'https://a.org/m.json', 9, 10, 0)");
        DownloadJob job = (DownloadJob) run(new DownloadQueries(3, 2), db);
        assertEquals(URLUtilsKt.Url("https://a.org/m.json"), job.djPubManifestUrl);
        assertEquals(9, job.djPubManifestHash);
        assertNull(run(new DownloadQueries(4, 2), db));
    }

    @Test
    void kind3MarksAJobDoneOnlyWhenNoItemIsUnfinished() {
        insert(db, "INSERT INTO DownloadJob (djUid, djStatus) VALUES (1, 5), (2, 5)");
        item(1, 1, 21, "https://a.org/1");
        item(2, 2, 21, "https://a.org/2");
        item(3, 2, 22, "https://a.org/3");
        // Job 1's only item has status 21, so one row is updated; job 2 still has an item at 22,
        // so nothing changes and the count is 0.
        assertEquals(1, run(new DownloadQueries(1, 3), db));
        assertEquals(0, run(new DownloadQueries(2, 3), db));
        assertEquals(21, ((DownloadJob) run(new DownloadQueries(1, 2), db)).djStatus);
    }

    @Test
    void kind4ListsItemsBelow21AndAnItemWithoutUrlFails() {
        item(1, 1, 5, "https://a.org/1");
        item(2, 1, 21, "https://a.org/2");
        item(3, 2, 5, null);
        List<DownloadJobItem> rows = (List<DownloadJobItem>) run(new DownloadQueries(1, 4), db);
        assertEquals(List.of(1), rows.stream().map(row -> row.djiUid).toList());
        assertEquals(URLUtilsKt.Url("https://a.org/1"), rows.get(0).djiUrl);
        // A null url cannot become the non-null Url field, so reading job 2's item fails with this
        // exact message rather than giving a row.
        assertEquals("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.",
                assertThrows(IllegalStateException.class, () -> run(new DownloadQueries(2, 4), db)).getMessage());
    }

    @Test
    void kind5CountsTheItemsNotDone() {
        item(1, 1, 5, "https://a.org/1");
        item(2, 1, 21, "https://a.org/2");
        item(3, 1, 30, "https://a.org/3");
        // Statuses 5 and 30 are counted and 21 is not, so any status other than 21, above or below
        // it, counts as not done.
        assertEquals(2, run(new DownloadQueries(1, 5), db));
    }

    @Test
    void kind6DeletesTheBatchsRequestedEntries() {
        requested(7, "k1");
        requested(7, "k2");
        requested(8, "k3");
        run(new DownloadQueries(7, 6), db);
        u6.c_2 left = db.connection.q0("SELECT requestedKey FROM RequestedEntry");
        assertTrue(left.k0());
        assertEquals("k3", left.s(0));
        assertFalse(left.k0());
    }

    @Test
    void anyOtherKindListsTheLocksOnTheBatchsRequestedKeys() {
        insert(db, "INSERT INTO RetentionLock VALUES (1, 'k1', 'r', 4), (2, 'k2', 'r', 5)");
        requested(7, "k1");
        // Kind 9 has no case of its own; for batch 7 it lists lock 1 on the requested k1 and not
        // lock 2 on k2.
        List<RetentionLock> rows = (List<RetentionLock>) run(new DownloadQueries(7, 9), db);
        assertEquals(List.of(1L), rows.stream().map(row -> row.lockId).toList());
        assertEquals(4, rows.get(0).lockPublicationUid);
    }
}
