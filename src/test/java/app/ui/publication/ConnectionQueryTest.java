/*
 * Tests ConnectionQuery, made from a long and an int selector: most selectors read or change the
 * test database when passed to TestDb.run, while 0, 1 and 5 are invoked directly on drawing and
 * semantics receivers. The job and langMap helpers insert rows with only the columns a test needs,
 * and longs reads results back over plain JDBC.
 */
package app.ui.publication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import cache.RetentionLock;
import compatibleapp.CompatibleAppEntity;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import langmap.LangMapEntity;
import langmap.PropType;
import langmap.TopParentType;
import org.junit.jupiter.api.Test;
import pinning.PinStatus;
import pinning.PublicationPinState;
import testing.TestDb;
import validation.LastModifiedEtag;

class ConnectionQueryTest {
    final j6.v_2 db = TestDb.open();

    List<Long> longs(String sql) throws SQLException {
        List<Long> values = new ArrayList<>();
        try (ResultSet rows = db.connection.jdbc.createStatement().executeQuery(sql)) {
            while (rows.next()) {
                values.add(rows.getLong(1));
            }
        }
        return values;
    }

    void job(long uid, long status, long hash, long created) {
        insert(db, "INSERT INTO DownloadJob (djUid, djStatus, djPubManifestHash, djTimeCreated) VALUES (?, ?, ?, ?)", uid, status, hash, created);
    }

    /**
     * Inserts a language-map row with the given id, top parent type and two uids; the 1 after them
     * reads back as TITLE.
     */
    void langMap(long id, int type, long uid1, long uid2) {
        insert(db, "INSERT INTO LangMapEntity VALUES (?, ?, ?, ?, 1, 4, 'en', NULL, 'Title')", id, type, uid1, uid2);
    }

    @Test
    void case2SetsStatus23OnTheJobsOfTheManifestHash() throws SQLException {
        job(1, 4, 50, 1);
        job(2, 4, 50, 2);
        job(3, 4, 60, 3);
        // Selector 2 matches the manifest hash, not the uid: jobs 1 and 2 share hash 50 and both
        // get 23, while job 3 keeps 4.
        run(new ConnectionQuery(50, 2), db);
        assertEquals(List.of(23L, 23L, 4L), longs("SELECT djStatus FROM DownloadJob ORDER BY djUid"));
    }

    @Test
    void case3GivesThePinStateOfTheNewestJob() {
        // Each pair is a job status and the pin status code it should give; the job uses its
        // status as uid and hash too, and selector 3 finds it by hash.
        long[][] statusToCode = {{21, 10}, {11, 3}, {2, 2}, {7, 0}};
        for (long[] pair : statusToCode) {
            job(pair[0], pair[0], pair[0], 1);
            assertEquals(pair[1], ((PublicationPinState) run(new ConnectionQuery(pair[0], 3), db)).status.code);
        }
        // Two jobs share hash 90: the one created later, job 101 with status 11, is chosen, and
        // only its items are summed, 10 + 5 transferred and 40 + 60 in total.
        job(100, 2, 90, 5);
        job(101, 11, 90, 9);
        insert(db, "INSERT INTO DownloadJobItem (djiDjUid, djiTransferred, djiTotalSize) VALUES (101, 10, 40), (101, 5, 60), (100, 1, 1)");
        PublicationPinState state = (PublicationPinState) run(new ConnectionQuery(90, 3), db);
        assertEquals(PinStatus.IN_PROGRESS, state.status);
        assertEquals(15, state.transferred);
        assertEquals(100, state.totalSize);
        // A hash with no job still gives a state, NOT_PINNED with total 0, not null.
        PublicationPinState none = (PublicationPinState) run(new ConnectionQuery(91, 3), db);
        assertEquals(PinStatus.NOT_PINNED, none.status);
        assertEquals(0, none.totalSize);
    }

    @Test
    void case4ListsTheRetentionLocksOfAPublication() {
        // Selector 4 matches lockPublicationUid, so only lock 1 of publication 7 is listed.
        insert(db, "INSERT INTO RetentionLock VALUES (1, 'k1', 'r', 7), (2, 'k2', NULL, 8)");
        List<RetentionLock> locks = (List<RetentionLock>) run(new ConnectionQuery(7, 4), db);
        assertEquals(1, locks.size());
        assertEquals("k1", locks.get(0).lockKey);
        assertEquals("r", locks.get(0).lockRemark);
    }

    @Test
    void case6ListsTheFeedAndItsPublicationsEntriesAndCase9DeletesExactlyThose() throws SQLException {
        insert(db, "INSERT INTO OpdsPublicationEntity (opeUid, opeOfeUid) VALUES (10, 1), (20, 2)");
        langMap(1, 2, 1, 0);
        langMap(2, 2, 2, 0);
        langMap(3, 3, 10, 0);
        langMap(4, 3, 20, 0);
        langMap(5, 1, 1, 0);
        // For feed 1, selector 6 takes type 2 rows whose first uid is the feed and type 3 rows
        // whose first uid is one of its publications, giving rows 1 and 3; row 5 has uid 1 but
        // type 1, and rows 2 and 4 belong to feed 2.
        List<LangMapEntity> rows = (List<LangMapEntity>) run(new ConnectionQuery(1, 6), db);
        assertEquals(List.of(1L, 3L), rows.stream().map(row -> row.lmeId).toList());
        assertEquals(TopParentType.OPDS_PUBLICATION, rows.get(1).lmeTopParentType);
        assertEquals(PropType.TITLE, rows.get(1).lmePropType);
        assertNull(rows.get(1).lmeRegion);
        // Selector 9 deletes exactly the rows selector 6 listed.
        run(new ConnectionQuery(1, 9), db);
        assertEquals(List.of(2L, 4L, 5L), longs("SELECT lmeId FROM LangMapEntity ORDER BY lmeId"));
    }

    @Test
    void case7ListsTopParentType1EntriesWithUid2ZeroAndCase8DeletesExactlyThose() throws SQLException {
        langMap(1, 1, 7, 0);
        langMap(2, 1, 7, 3);
        langMap(3, 2, 7, 0);
        langMap(4, 1, 8, 0);
        // Only row 1 has type 1, first uid 7 and second uid 0; rows 2, 3 and 4 each miss one of
        // these, and selector 8 then deletes row 1 alone.
        List<LangMapEntity> rows = (List<LangMapEntity>) run(new ConnectionQuery(7, 7), db);
        assertEquals(List.of(1L), rows.stream().map(row -> row.lmeId).toList());
        assertEquals(TopParentType.COMPATIBLE_APP, rows.get(0).lmeTopParentType);
        run(new ConnectionQuery(7, 8), db);
        assertEquals(List.of(2L, 3L, 4L), longs("SELECT lmeId FROM LangMapEntity ORDER BY lmeId"));
    }

    @Test
    void cases10And11GiveTheCompatibleAppOrNullAndANullUrlThrows() {
        insert(db, "INSERT INTO CompatibleAppEntity VALUES (1, 'https://app.example/', 'icon.png', 5, NULL, 'MIT', 'w', 'lu', 'launch', 'pkg', NULL, NULL)");
        insert(db, "INSERT INTO CompatibleAppEntity (caeUid, caeUrl) VALUES (2, NULL)");
        // Selectors 10 and 11 read a row alike: an unknown uid gives null, but a row whose caeUrl
        // is null throws instead of giving a null Url.
        for (int selector : new int[] {10, 11}) {
            CompatibleAppEntity app = (CompatibleAppEntity) run(new ConnectionQuery(1, selector), db);
            assertEquals("https://app.example/", app.caeUrl.toString());
            assertEquals("icon.png", app.caeIcon.text);
            assertEquals(5, app.caeLastModified);
            assertNull(app.caeEtag);
            assertEquals("launch", app.caeDefaultLaunchUri);
            assertEquals("pkg", app.caeAndroidPackageId);
            assertNull(run(new ConnectionQuery(3, selector), db));
            assertEquals("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.",
                    assertThrows(IllegalStateException.class, () -> run(new ConnectionQuery(2, selector), db)).getMessage());
        }
    }

    @Test
    void case12GivesLastModifiedAndEtagOrNull() {
        insert(db, "INSERT INTO CompatibleAppEntity (caeUid, caeLastModified, caeEtag) VALUES (1, 5, 'e1'), (2, 6, NULL)");
        LastModifiedEtag tagged = (LastModifiedEtag) run(new ConnectionQuery(1, 12), db);
        assertEquals(5, tagged.lastModified);
        assertEquals("e1", tagged.etag);
        assertNull(((LastModifiedEtag) run(new ConnectionQuery(2, 12), db)).etag);
        assertNull(run(new ConnectionQuery(3, 12), db));
    }

    @Test
    void otherSelectorsGiveTheNewestVaryHeaderOfAUrlHash() {
        insert(db, "INSERT INTO NetworkValidationInfoEntity VALUES (4, 'Accept', 1), (4, 'Accept-Language', 2), (5, NULL, 1)");
        // Selectors 13, -1 and 99 share the default case. Hash 4's row with the larger third
        // value, 2, wins; hash 5's only row has a null header, so it gives null, like the unknown
        // hash 6.
        assertEquals("Accept-Language", run(new ConnectionQuery(4, 13), db));
        assertNull(run(new ConnectionQuery(5, -1), db));
        assertNull(run(new ConnectionQuery(6, 99), db));
    }

    @Test
    void case0DrawsTheTintedHandleImageAndCase5FillsACircleOfHalfTheWidth() {
        w1.c_2 cache = new w1.c_2(new b2.d_2(200, 80));
        // With 200 by 80, half the width gives radius 100 for both the drawing and its image; the
        // long becomes the colour filter's colour, and the result is also set as the cache's
        // onDraw.
        bc.a_2 drawn = (bc.a_2) new ConnectionQuery(0xFF00FF00L, 0).invoke(cache);
        assertSame(drawn, cache.onDraw);
        assertEquals(100, drawn.radius);
        assertEquals(100, drawn.image.radius);
        assertEquals(0xFF00FF00L, drawn.colorFilter.color);
        assertEquals(5, drawn.colorFilter.blendMode);
        b2.d_2 scope = new b2.d_2(200, 80);
        // Selector 5 fills a circle of the same radius at the centre, with the long as the brush
        // colour.
        new ConnectionQuery(0xFF0000FFL, 5).invoke(scope);
        assertEquals(100, scope.circleRadius);
        assertEquals(0xFF0000FFL, scope.circleBrush.color);
        assertEquals(scope.getCenter(), scope.circleCenter);
    }

    @Test
    void case1SetsTheCursorHandleInfoAtThePosition() {
        a3.c0_2 semantics = new a3.c0_2();
        new ConnectionQuery(42, 1).invoke(semantics);
        w0.c0_2 info = (w0.c0_2) semantics.properties.get(w0.d0_2.c);
        assertEquals(Handle.Cursor, info.handle);
        assertEquals(42, info.position);
        assertEquals(w0.b0_2.Middle, info.anchor);
        assertEquals(true, info.visible);
    }
}
