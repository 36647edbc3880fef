/*
 * Tests DaoQuery, one function object in which a case id picks a query or action and a long key
 * feeds it. Most tests fill a fresh in-memory database with TestDb.insert and run a case through
 * TestDb.run, as the app would. They then check the returned entity, list or value, or read the
 * rows left behind with column. Cases 13, 26 and 27 touch no database and are invoked directly on
 * a statement, a Request and a draw scope. JUnit builds a new instance for each test method, so
 * every test starts with its own empty db.
 */
package dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static testing.TestDb.insert;

import entity.ClassEntity;
import entity.PersonPasswordEntity;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import links.RelType;
import model.RecordStatus;
import opds.LinkType;
import opds.OpdsFeedEntity;
import opds.OpdsFeedMetadataEntity;
import opds.OpdsGroupEntity;
import opds.OpdsPublicationEntity;
import opds.PropType;
import opds.ReadiumLinkEntity;
import org.junit.jupiter.api.Test;
import requests.Request;
import testing.TestDb;

class DaoQueryTest {
    /**
     * A fixed epoch-millisecond value for the timestamp columns; T and T + 1 let a test tell two
     * such columns apart.
     */
    static final long T = 1700000000000L;
    final j6.v_2 db = TestDb.open();

    /**
     * Runs one case with the given key through the app's query path; the third constructor
     * argument is always null in these tests.
     */
    Object q(int caseId, long key) {
        return TestDb.run(new DaoQuery(caseId, key, null), db);
    }

    /**
     * Reads one column of every row as longs, ordered by the first column, so a test can see
     * exactly which keys survive. JDBC's getLong gives 0 for SQL NULL, so a NULL would read back
     * as 0.
     */
    List<Long> column(String table, String column) throws SQLException {
        List<Long> values = new ArrayList<>();
        try (ResultSet rows = db.connection.jdbc.createStatement().executeQuery("SELECT " + column + " FROM " + table + " ORDER BY 1")) {
            while (rows.next()) {
                values.add(rows.getLong(1));
            }
        }
        return values;
    }

    @Test
    void feedByUrlHashOrNullAndANullUrlThrows() {
        // The third value is the url hash that case 0 searches, and the second feed has a NULL
        // url.
        insert(db, "INSERT INTO OpdsFeedEntity VALUES (1, 'https://a.org/feed', 11, 5, 'e1')");
        insert(db, "INSERT INTO OpdsFeedEntity VALUES (2, NULL, 12, 5, NULL)");
        OpdsFeedEntity feed = (OpdsFeedEntity) q(0, 11);
        assertEquals(1, feed.ofeUid);
        assertEquals("https://a.org/feed", feed.ofeUrl.toString());
        assertEquals("e1", feed.ofeEtag);
        // A hash that no row has gives null rather than an exception.
        assertNull(q(0, 99));
        // A row that exists but has a NULL url fails the non-null url mapping with
        // IllegalStateException and this exact message.
        assertEquals("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.",
                assertThrows(IllegalStateException.class, () -> q(0, 12)).getMessage());
    }

    @Test
    void deletesRemoveOnlyTheKeysRowsAndCase28KeepsOnlyTheKeys() throws SQLException {
        // Each job is (case id, table, key column). Every case except 28 deletes the rows whose
        // key column equals the key, so key 2 leaves 1 and 3; case 28 instead deletes every row
        // whose key differs, leaving only 2. Case -1 is a delete case as well.
        String[][] jobs = {{"1", "OpdsFeedEntity", "ofeUid"}, {"2", "OpdsFeedMetadataEntity", "ofmeOfeUid"},
            {"4", "OpdsGroupEntity", "ogeOfeUid"}, {"8", "OpdsPublicationEntity", "opeOfeUid"},
            {"11", "AssignmentAssigneeRefEntity", "aarAeUidNum"}, {"14", "AssignmentLearningResourceRefEntity", "alrrAeUidNum"},
            {"23", "PersonRelatedPersonEntity", "prpPersonUidNum"}, {"24", "PersonRoleEntity", "prPersonGuidHash"},
            {"-1", "SchoolDirectoryEntryLangMapEntity", "sdelReUid"}, {"28", "SchoolDirectoryEntity", "rdUid"}};
        for (String[] job : jobs) {
            for (long key = 1; key <= 3; key++) {
                insert(db, "INSERT INTO " + job[1] + " (" + job[2] + ") VALUES (?)", key);
            }
            q(Integer.parseInt(job[0]), 2);
            // The table name is the failure message, so a failure names the job that broke.
            assertEquals(job[0].equals("28") ? List.of(2L) : List.of(1L, 3L), column(job[1], job[2]), job[1]);
        }
    }

    @Test
    void metadataListsTheFeedsRowsAndAnUnknownPropTypeThrows() {
        // Values start (uid, feed uid, prop type code). Codes 1 and 2 read as FEED and GROUP,
        // while 9 matches no PropType, so reading feed 2 throws NoSuchElementException. The
        // modified column holds an ISO date-time with an offset.
        insert(db, "INSERT INTO OpdsFeedMetadataEntity VALUES (1, 1, 1, 0, 'urn:x', 't', 'Feed', NULL, '2024-01-02T03:04:05+02:00', NULL, 10, 1, 30)");
        insert(db, "INSERT INTO OpdsFeedMetadataEntity VALUES (2, 1, 2, 7, NULL, NULL, 'Group', NULL, NULL, NULL, NULL, NULL, NULL)");
        insert(db, "INSERT INTO OpdsFeedMetadataEntity VALUES (3, 2, 9, 0, NULL, NULL, 'Other', NULL, NULL, NULL, NULL, NULL, NULL)");
        // Case 3 lists only feed 1's two rows and leaves out the feed 2 row.
        List<OpdsFeedMetadataEntity> rows = (List<OpdsFeedMetadataEntity>) q(3, 1);
        assertEquals(2, rows.size());
        assertEquals(PropType.FEED, rows.get(0).ofmePropType);
        assertEquals("urn:x", rows.get(0).ofmeIdentifier.value);
        // OffsetDateTime equality also compares the offset, so this passes only if the +02:00
        // offset is kept rather than converted.
        assertEquals(OffsetDateTime.parse("2024-01-02T03:04:05+02:00"), rows.get(0).ofmeModified.dateTime);
        assertEquals(10, rows.get(0).ofmeItemsPerPage);
        assertEquals(PropType.GROUP, rows.get(1).ofmePropType);
        // NULL modified and items-per-page columns map to null, not to a default.
        assertNull(rows.get(1).ofmeModified);
        assertNull(rows.get(1).ofmeItemsPerPage);
        assertThrows(NoSuchElementException.class, () -> q(3, 2));
    }

    @Test
    void groupsAndPublicationsOfAFeedAndAPublicationByUrlHash() {
        // Group rows are (uid, feed uid, index), so case 5 for feed 1 must return only group 7,
        // with index 3.
        insert(db, "INSERT INTO OpdsGroupEntity VALUES (7, 1, 3)");
        insert(db, "INSERT INTO OpdsGroupEntity VALUES (8, 2, 0)");
        List<OpdsGroupEntity> groups = (List<OpdsGroupEntity>) q(5, 1);
        assertEquals(1, groups.size());
        assertEquals(3, groups.get(0).ogeIndex);
        assertEquals(1, groups.get(0).ogeOfeUid);
        // Publications are bound as (uid, feed uid, url hash). Languages stored as 'en,fr' come
        // back split on the comma, and the duration comes back as the double 1.5.
        String pub = "INSERT INTO OpdsPublicationEntity VALUES (?, ?, 7, 0, 'https://a.org/p', ?, 5, NULL, 'urn:p', 'en,fr', 'audio', NULL, 12, 1.5)";
        insert(db, pub, 10L, 1L, 100L);
        insert(db, pub, 20L, 2L, 200L);
        // Case 6 lists the publications of a feed; case 7 finds one by url hash, so 200 gives
        // publication 20 and 300 gives null.
        List<OpdsPublicationEntity> publications = (List<OpdsPublicationEntity>) q(6, 1);
        assertEquals(1, publications.size());
        assertEquals(List.of("en", "fr"), publications.get(0).opeMdLanguage);
        assertEquals("audio", publications.get(0).opeMdType.value);
        assertEquals(1.5, publications.get(0).opeMdDuration);
        assertEquals(20, ((OpdsPublicationEntity) q(7, 200)).opeUid);
        assertNull(q(7, 300));
    }

    @Test
    void linksOfAFeedAndOfItsPublicationsAreListedAndDeletedAndNoOthers() throws SQLException {
        // Publication 10 belongs to feed 1 and publication 20 to feed 2, so links can hang off a
        // feed's publications.
        insert(db, "INSERT INTO OpdsPublicationEntity (opeUid, opeOfeUid) VALUES (10, 1), (20, 2)");
        String link = "INSERT INTO ReadiumLinkEntity VALUES (?, ?, ?, 'LINKS', 0, 0, 'h', 'self,next', NULL, NULL, ?, NULL, NULL, NULL, NULL, NULL, NULL, NULL)";
        // Each row is (link id, parent type code, parent uid). For feed 1, case 9 must pick link 1
        // (type 1 on feed 1) and link 2 (type 2 on publication 10). It must skip a type 1 link on
        // feed 2, a type 2 link on publication 20, a type 2 link whose uid 1 matches the feed but
        // no publication, and a type 3 link.
        long[][] links = {{1, 1, 1}, {2, 2, 10}, {3, 1, 2}, {4, 2, 20}, {5, 2, 1}, {6, 3, 1}};
        for (long[] row : links) {
            // Only link 2 gets a value in the last placeholder, and that value reads back as
            // rleTemplated true.
            insert(db, link, row[0], row[1], row[2], row[0] == 2 ? 2 : null);
        }
        List<ReadiumLinkEntity> rows = (List<ReadiumLinkEntity>) q(9, 1);
        // The ids are sorted before the comparison, so the check does not depend on the order case
        // 9 returns them in.
        assertEquals(List.of(1L, 2L), rows.stream().map(row -> row.rleId).sorted().toList());
        ReadiumLinkEntity publicationLink = rows.stream().filter(row -> row.rleId == 2).findFirst().get();
        assertEquals(RelType.PUBLICATION, publicationLink.rleOpdsParentType);
        assertEquals(LinkType.LINKS, publicationLink.rlePropType);
        assertEquals(List.of("self", "next"), publicationLink.rleRel);
        assertEquals(true, publicationLink.rleTemplated);
        // Case 10 deletes exactly the links that case 9 listed, leaving links 3 to 6.
        q(10, 1);
        assertEquals(List.of(3L, 4L, 5L, 6L), column("ReadiumLinkEntity", "rleId"));
    }

    @Test
    void lastModifiedIsNullForNoRowAndForANullColumn() {
        // Each job is (case id, table, key column, last-modified column). The case returns the
        // stored millisecond value for a key, and null both when that column is NULL and when no
        // row has the key.
        String[][] lookups = {{"12", "AssignmentEntity", "aeUidNum", "aeLastModified"}, {"17", "ClassEntity", "cGuidHash", "cLastModified"},
            {"18", "EnrollmentEntity", "eUidNum", "eLastModified"}, {"19", "PersonEntity", "pGuidHash", "pLastModified"},
            {"21", "PersonPasswordEntity", "ppwGuidNum", "ppwLastModified"}, {"25", "SchoolAppEntity", "saUidNum", "saLastModified"}};
        for (String[] job : lookups) {
            String sql = "INSERT INTO " + job[1] + " (" + job[2] + ", " + job[3] + ") VALUES (?, ?)";
            insert(db, sql, 1L, T);
            insert(db, sql, 2L, null);
            int caseId = Integer.parseInt(job[0]);
            assertEquals(T, q(caseId, 1), job[1]);
            assertNull(q(caseId, 2), job[1]);
            assertNull(q(caseId, 3), job[1]);
        }
    }

    @Test
    void case13BindsTheKeyToTwoParametersAndLeavesTheStatementOpen() {
        // Case 13 only binds: both placeholders get the key 42, and the statement is left open,
        // which the reads after it rely on.
        u6.c_2 statement = db.connection.q0("SELECT ?, ?");
        new DaoQuery(13, 42, null).invoke(statement);
        assertEquals(true, statement.k0());
        assertEquals(42, statement.getLong(0));
        assertEquals(42, statement.getLong(1));
    }

    @Test
    void classByGuidHashOrNullInBothCases() {
        // The class has guid c1 under guid hash 5, status code 2, which reads as PENDING, and T +
        // 1 in the column read back as cStored.
        insert(db, "INSERT INTO ClassEntity VALUES ('c1', 5, 'Maths', 2, NULL, ?, ?, 'T', NULL)", T, T + 1);
        // Cases 15 and 16 both look a class up by guid hash and must map the row the same way.
        for (int caseId : new int[] {15, 16}) {
            ClassEntity row = (ClassEntity) q(caseId, 5);
            assertEquals("c1", row.cGuid);
            assertEquals(RecordStatus.PENDING, row.cStatus);
            assertEquals(T + 1, row.cStored.toEpochMilliseconds());
            assertNull(q(caseId, 6));
        }
    }

    @Test
    void passwordsOfAPerson() {
        // Rows are (person uid, guid, ...): person 4 has two passwords and person 5 has one.
        String sql = "INSERT INTO PersonPasswordEntity VALUES (?, ?, 'PBKDF2', 'enc', 'salt', 10000, 256, ?, ?)";
        insert(db, sql, 4L, "a", T, T);
        insert(db, sql, 4L, "b", T, T);
        insert(db, sql, 5L, "c", T, T);
        // Case 20 returns a single password for the person, here "a"; case 22 lists all of them,
        // "a" then "b", and leaves out person 5's.
        assertEquals("a", ((PersonPasswordEntity) q(20, 4)).ppwGuid);
        assertNull(q(20, 6));
        List<PersonPasswordEntity> rows = (List<PersonPasswordEntity>) q(22, 4);
        assertEquals(List.of("a", "b"), rows.stream().map(row -> row.ppwGuid).toList());
    }

    /**
     * A continuation that stores each result it is resumed with, in order, so the test can count
     * resumptions and unwrap failures.
     */
    static final class Got implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    void case26ResumesWithTheCallbacksResultOrItsFailureAndNeedsBoth() {
        Got waiter = new Got();
        // The callback receives the key 7 and returns 8, and case 26 resumes the waiter with 8 as
        // a successful result.
        new DaoQuery(26, 7, null).invoke(new Request(key -> (Long) key + 1, waiter));
        assertEquals(List.of(8L), waiter.results);
        Function1 failing = key -> {
            throw new IllegalArgumentException("bad");
        };
        // A throwing callback does not propagate out of invoke: the waiter is resumed with a
        // failure that throwOnFailure rethrows.
        new DaoQuery(26, 7, null).invoke(new Request(failing, waiter));
        assertThrows(IllegalArgumentException.class, () -> ResultKt.throwOnFailure(waiter.results.get(1)));
        // With no callback, or with no continuation, case 26 does nothing: the waiter still holds
        // two results and the callback never ran.
        new DaoQuery(26, 7, null).invoke(new Request(null, waiter));
        List<Object> ran = new ArrayList<>();
        new DaoQuery(26, 7, null).invoke(new Request(key -> ran.add(key), null));
        assertEquals(2, waiter.results.size());
        assertEquals(List.of(), ran);
    }

    @Test
    void case27FillsACircleOfTheKeysColourHalfTheWidthCentred() {
        // In a 40 by 20 scope, case 27 draws a circle in the key's colour with radius 20, half the
        // width, centred at (20, 10) with the default fill.
        b2.d_2 scope = new b2.d_2(40, 20);
        new DaoQuery(27, 0xFF00FF00L, null).invoke(scope);
        assertEquals(0xFF00FF00L, scope.circleBrush.color);
        assertEquals(20f, scope.circleRadius);
        assertEquals(b2.d_2.pack(20, 10), scope.circleCenter);
        assertEquals(drawing.FillStyle.DEFAULT, scope.circleStyle);
    }
}
