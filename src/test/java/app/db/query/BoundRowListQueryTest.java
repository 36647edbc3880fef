/*
 * Tests BoundRowListQuery, which picks a row reader by its int kind. Kind 0 reads ClassEntity, 1
 * reads enrollments with class and person uids, 2 reads positional TextRows, and 3 reads
 * SchoolAppEntity. Any other kind is invoked directly on a statement and returns a long. Each test
 * builds a query from SQL plus a lambda given one key, runs it against the seeded database, and
 * checks the converted values. It also checks that a NULL in a required time or Url column throws
 * IllegalStateException for the whole read.
 */
package app.db.query;

import kotlin.Unit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import entity.ClassEntity;
import entity.SchoolAppEntity;
import java.time.LocalDate;
import java.util.List;
import kotlin.time.Instant;
import model.PersonRole;
import model.RecordStatus;
import org.junit.jupiter.api.Test;
import relation.EnrollmentWithUids;
import rows.TextRow;
import testing.TestDb;

class BoundRowListQueryTest {
    /**
     * Fixed epoch-millisecond value used for every stored time; assertions compare against
     * Instant.Companion.fromEpochMilliseconds(T).
     */
    static final long T = 1700000000000L;
    /**
     * JUnit creates a new instance for each test, so open() runs once per test.
     */
    final j6.v_2 db = TestDb.open();

    /**
     * Builds a j6.e0_2 from SQL and a lambda that hands the key and 1 to the statement's h. The
     * SQL may be null when the query is only used through invoke.
     */
    static j6.e0_2 byKey(String sql, long key) {
        return new j6.e0_2(sql, statement -> {
            ((u6.c_2) statement).h(key, 1);
            return Unit.INSTANCE;
        });
    }

    /**
     * Inserts a class whose text uid is "c" plus the hash, titled "Class " plus the hash, with
     * status 1, a NULL description, last-modified T, the given stored time and teacher code
     * "teach". The stored time may be null, which triggers the required-time failure.
     */
    void addClass(long hash, Long stored) {
        insert(db, "INSERT INTO ClassEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", "c" + hash, hash, "Class " + hash, 1, null, T, stored, "teach", null);
    }

    @Test
    void kind0ListsTheClassesTheRawQuerySelects() {
        addClass(11, T);
        addClass(12, T);
        // Of the two classes inserted, only hash 11 matches, so exactly one row comes back.
        List<ClassEntity> rows = (List<ClassEntity>) run(new BoundRowListQuery(byKey("SELECT * FROM ClassEntity WHERE cGuidHash = ?", 11), 0), db);
        assertEquals(1, rows.size());
        ClassEntity row = rows.get(0);
        assertEquals("c11", row.cGuid);
        assertEquals("Class 11", row.cTitle);
        // Stored status code 1 is converted to RecordStatus.ACTIVE.
        assertEquals(RecordStatus.ACTIVE, row.cStatus);
        assertNull(row.cDescription);
        // The stored long T comes back as an Instant at T milliseconds.
        assertEquals(Instant.Companion.fromEpochMilliseconds(T), row.cLastModified);
        assertEquals("teach", row.cTeacherInviteCode);
        assertNull(row.cStudentInviteCode);
    }

    @Test
    void kind1ListsEnrollmentsWithTheirClassAndPersonUids() {
        addClass(11, T);
        insert(db, "INSERT INTO PersonEntity (pGuid, pGuidHash) VALUES (?, ?)", "p42", 42L);
        // The enrollment points at class 11 and person 42 through numeric columns, and holds role
        // 1, begin day 19000, a NULL end date and metadata "{}".
        insert(db, "INSERT INTO EnrollmentEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "e1", 7L, 1, T, T, "{}", 11L, 42L, 1, 19000L, null, null, 0L, null);
        // The joins turn the numeric keys back into text uids under the aliases classUid and
        // personUid, which kind 1 reads beside the enrollment columns.
        String sql = "SELECT EnrollmentEntity.*, ClassEntity.cGuid AS classUid, PersonEntity.pGuid AS personUid FROM EnrollmentEntity"
                + " JOIN ClassEntity ON cGuidHash = eClassUidNum JOIN PersonEntity ON pGuidHash = ePersonUidNum WHERE eUidNum = ?";
        List<EnrollmentWithUids> rows = (List<EnrollmentWithUids>) run(new BoundRowListQuery(byKey(sql, 7), 1), db);
        assertEquals(1, rows.size());
        assertEquals("c11", rows.get(0).classUid);
        assertEquals("p42", rows.get(0).personUid);
        assertEquals("e1", rows.get(0).enrollment.eUid);
        assertEquals(PersonRole.STUDENT, rows.get(0).enrollment.eRole);
        // The begin date is read as a day count, so 19000 becomes LocalDate.ofEpochDay(19000),
        // while the NULL end date stays null.
        assertEquals(LocalDate.ofEpochDay(19000), rows.get(0).enrollment.eBeginDate.date);
        assertNull(rows.get(0).enrollment.eEndDate);
        assertEquals("{}", rows.get(0).enrollment.eMetadata.text);
    }

    @Test
    void kind2ReadsTextRowsByPosition() {
        addClass(11, T);
        // Four columns are selected, so column0 to column3 receive them in order, and the NULL
        // description lands in column3 as null.
        j6.e0_2 query = byKey("SELECT cGuid, cTitle, cTeacherInviteCode, cDescription FROM ClassEntity WHERE cGuidHash = ?", 11);
        List<TextRow> rows = (List<TextRow>) run(new BoundRowListQuery(query, 2), db);
        assertEquals(1, rows.size());
        assertEquals("c11", rows.get(0).column0);
        assertEquals("Class 11", rows.get(0).column1);
        assertEquals("teach", rows.get(0).column2);
        assertNull(rows.get(0).column3);
    }

    @Test
    void kind3ListsSchoolApps() {
        // The manifest text is parsed into a Url, whose host is checked below, and status 1
        // becomes RecordStatus.ACTIVE under kind 3.
        insert(db, "INSERT INTO SchoolAppEntity VALUES (?, ?, ?, ?, ?, ?)", "a1", 5L, "https://example.org/app/manifest.json", 1, T, T);
        List<SchoolAppEntity> rows = (List<SchoolAppEntity>) run(new BoundRowListQuery(byKey("SELECT * FROM SchoolAppEntity WHERE saUidNum = ?", 5), 3), db);
        assertEquals(1, rows.size());
        assertEquals("example.org", rows.get(0).saManifestUrl.getHost());
        assertEquals(RecordStatus.ACTIVE, rows.get(0).saStatus);
    }

    @Test
    void aMissingRequiredTimeOrUrlFailsTheWholeRead() {
        // A NULL stored time makes reading the class fail with a message naming
        // kotlin.time.Instant, rather than yielding a row with a null field.
        addClass(11, null);
        assertEquals("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.",
                assertThrows(IllegalStateException.class, () -> run(new BoundRowListQuery(byKey("SELECT * FROM ClassEntity WHERE cGuidHash = ?", 11), 0), db)).getMessage());
        // A NULL manifest makes kind 3 fail the same way, naming io.ktor.http.Url.
        insert(db, "INSERT INTO SchoolAppEntity VALUES (?, ?, ?, ?, ?, ?)", "a1", 5L, null, 1, T, T);
        assertEquals("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.",
                assertThrows(IllegalStateException.class, () -> run(new BoundRowListQuery(byKey("SELECT * FROM SchoolAppEntity WHERE saUidNum = ?", 5), 3), db)).getMessage());
    }

    @Test
    void anyOtherKindBindsAndStepsTheGivenStatement() {
        addClass(11, T);
        // Here the query is applied straight to a statement from db.connection.q0 instead of going
        // through run, and invoke returns a long.
        u6.c_2 count = db.connection.q0("SELECT cGuidHash * 2 FROM ClassEntity WHERE cGuidHash = ?");
        // Key 11 selects cGuidHash * 2, so the result is 22.
        assertEquals(22L, new BoundRowListQuery(byKey(null, 11), 9).invoke(count));
        u6.c_2 none = db.connection.q0("SELECT cGuidHash FROM ClassEntity WHERE cGuidHash = ?");
        // Key 99 matches no row, and the result is 0 rather than an exception.
        assertEquals(0L, new BoundRowListQuery(byKey(null, 99), 9).invoke(none));
    }
}
