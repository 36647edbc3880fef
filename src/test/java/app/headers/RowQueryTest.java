/*
 * Tests RowQuery, made from a string key and an int kind: kinds 3 to 10 read or delete rows in the
 * test database when passed to TestDb.run, and kinds 0 to 2, 11 and 12 are functions called
 * through invoke.
 */
package app.headers;

import kotlin.Unit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import cache.CacheEntry;
import cache.RetentionLock;
import entity.ReportEntity;
import indicator.IndicatorEntity;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import testing.TestDb;

class RowQueryTest {
    final j6.v_2 db = TestDb.open();

    /**
     * Reads the first column of each row over plain JDBC, apart from RowQuery, to see what a
     * delete left.
     */
    List<String> column(String sql) throws Exception {
        List<String> values = new ArrayList<>();
        try (ResultSet rows = db.connection.jdbc.createStatement().executeQuery(sql)) {
            while (rows.next()) {
                values.add(rows.getString(1));
            }
        }
        return values;
    }

    @Test
    void kinds3And4FindAnIndicatorById() {
        insert(db, "INSERT INTO IndicatorEntity VALUES (?, ?, ?, ?, ?)", "i1", "Name", "Desc", "count", "SELECT 1");
        // Kinds 3 and 4 map the same row alike, and both give null for an unknown id.
        for (int kind : new int[] {3, 4}) {
            IndicatorEntity found = (IndicatorEntity) run(new RowQuery("i1", kind), db);
            assertEquals(List.of("i1", "Name", "Desc", "count", "SELECT 1"), List.of(found.indicatorId, found.name, found.description, found.type, found.sql));
            assertNull(run(new RowQuery("i2", kind), db));
        }
    }

    @Test
    void reportsAreReadAndDeletedByGuid() {
        insert(db, "INSERT INTO ReportEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "r1", "o", "T1", "{}", 1, 1, 5L, 6L);
        insert(db, "INSERT INTO ReportEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "r2", "o2", "T2", null, 2, 0, 7L, 8L);
        // Kind 5 deletes r1 and returns Unit, so kind 6 then finds nothing.
        assertEquals(Unit.INSTANCE, run(new RowQuery("r1", 5), db));
        assertNull(run(new RowQuery("r1", 6), db));
        for (int kind : new int[] {6, 7}) {
            ReportEntity report = (ReportEntity) run(new RowQuery("r2", kind), db);
            assertEquals(List.of("r2", "o2", "T2"), List.of(report.rGuid, report.rOwnerGuid, report.rTitle));
            assertNull(report.rOptions);
            // The template flag was stored as 2 and reads true; the active flag, stored as 0,
            // reads false.
            assertTrue(report.rIsTemplate);
            assertFalse(report.rActive);
            assertEquals(List.of(7L, 8L), List.of(report.rLastModified, report.rStored));
        }
    }

    @Test
    void kind8DeletesASchoolDirectoryByUrl() throws Exception {
        insert(db, "INSERT INTO SchoolDirectoryEntity VALUES (?, ?)", 1, "https://a/");
        insert(db, "INSERT INTO SchoolDirectoryEntity VALUES (?, ?)", 2, "https://b/");
        // The url must match, so the other directory stays.
        run(new RowQuery("https://a/", 8), db);
        assertEquals(List.of("https://b/"), column("SELECT rdUrl FROM SchoolDirectoryEntity"));
    }

    @Test
    void kind9FindsACacheEntryAndKind10ListsRetentionLocks() {
        insert(db, "INSERT INTO CacheEntry VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "k", "u", "OK", 200, 3, 1, 10L, 11L, null, "h", "s", 12L, 13L);
        CacheEntry entry = (CacheEntry) run(new RowQuery("k", 9), db);
        assertEquals(List.of("k", "u", "OK", "h", "s"), List.of(entry.key, entry.url, entry.message, entry.responseHeaders, entry.storageUri));
        assertEquals(List.of(200, 3, 1), List.of(entry.statusCode, entry.cacheFlags, entry.method));
        assertEquals(List.of(10L, 11L, 12L, 13L), List.of(entry.lastAccessed, entry.lastValidated, entry.storageSize, entry.uncompressedSize));
        assertNull(entry.integrity);
        assertNull(run(new RowQuery("x", 9), db));

        insert(db, "INSERT INTO RetentionLock VALUES (?, ?, ?, ?)", 1, "a", "one", 9L);
        insert(db, "INSERT INTO RetentionLock VALUES (?, ?, ?, ?)", 2, "b", "two", 9L);
        insert(db, "INSERT INTO RetentionLock VALUES (?, ?, ?, ?)", 3, "a", "three", 8L);
        // Only locks on key a are listed, across publications 9 and 8; an unknown key gives an
        // empty list rather than null.
        List<RetentionLock> locks = (List<RetentionLock>) run(new RowQuery("a", 10), db);
        assertEquals(List.of("1 one 9", "3 three 8"), locks.stream().map(l -> l.lockId + " " + l.lockRemark + " " + l.lockPublicationUid).toList());
        assertEquals(List.of(), run(new RowQuery("c", 10), db));
    }

    @Test
    void smallFunctionKinds() {
        // Kinds 0 to 2 compare a Header's whole name with the key, ignoring case, so 'content' is
        // no match for Content-Type.
        for (int kind = 0; kind <= 2; kind++) {
            assertEquals(true, new RowQuery("content-type", kind).invoke(new Header("Content-Type", "x")));
            assertEquals(false, new RowQuery("content", kind).invoke(new Header("Content-Type", "x")));
        }
        // Kind 11 hands back the key for a shorter argument, 'xy' against 'abcd' or the empty
        // string, and the argument itself when it is as long, 'xyz' against 'abc'.
        assertEquals("abcd", new RowQuery("abcd", 11).invoke("xy"));
        assertEquals("xyz", new RowQuery("abc", 11).invoke("xyz"));
        assertEquals("abc", new RowQuery("abc", 11).invoke(""));

        a3.c0_2 receiver = new a3.c0_2();
        // Kind 12 puts the key under TEXT and 5 under ROLE in the receiver's properties, and
        // returns Unit.
        assertEquals(Unit.INSTANCE, new RowQuery("Title", 12).invoke(receiver));
        assertEquals("Title", receiver.properties.get(a3.z_2.TEXT));
        assertEquals(5, receiver.properties.get(a3.z_2.ROLE));
    }
}
