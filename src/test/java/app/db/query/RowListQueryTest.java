/*
 * Tests RowListQuery, built from SQL, a list of ids, a null third argument and an int kind. The
 * ids fill the statement's parameters in list order. Kind 0 reads ClassEntity, 1 reads
 * EnrollmentWithUids, 2 reads PersonPasswordEntity, and any other kind, such as -1, reads
 * SchoolAppEntity. A NULL in a required time column throws IllegalStateException instead of giving
 * a partial row.
 */
package app.db.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import entity.ClassEntity;
import entity.PersonPasswordEntity;
import entity.SchoolAppEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.time.Instant;
import org.junit.jupiter.api.Test;
import relation.EnrollmentWithUids;
import testing.TestDb;

class RowListQueryTest {
    static final long T = 1700000000000L;
    final j6.v_2 db = TestDb.open();

    /**
     * Boxes each long into an ArrayList<Object>, the form passed to RowListQuery.
     */
    static ArrayList<Object> ids(long... values) {
        ArrayList<Object> list = new ArrayList<>();
        for (long value : values) {
            list.add(value);
        }
        return list;
    }

    @Test
    void kind0BindsEveryIdInOrderAndListsClasses() {
        // Classes with hashes 1, 2 and 3, with only the listed columns set.
        for (long hash = 1; hash <= 3; hash++) {
            insert(db, "INSERT INTO ClassEntity (cGuid, cGuidHash, cTitle, cStatus, cLastModified, cStored) VALUES (?, ?, ?, 1, ?, ?)", "c" + hash, hash, "t", T, T);
        }
        // Ids 2 and 4 fill the two placeholders in order, so the range from 2 up to 4 keeps c2 and
        // c3; bound the other way round, no row would match.
        List<ClassEntity> rows = (List<ClassEntity>) run(new RowListQuery("SELECT * FROM ClassEntity WHERE cGuidHash >= ? AND cGuidHash < ? ORDER BY cGuidHash", ids(2, 4), null, 0), db);
        assertEquals(List.of("c2", "c3"), rows.stream().map(row -> row.cGuid).toList());
    }

    @Test
    void kind1ListsEnrollmentsWithUids() {
        insert(db, "INSERT INTO EnrollmentEntity (eUid, eUidNum, eStatus, eLastModified, eStored, eRole) VALUES (?, ?, 1, ?, ?, 2)", "e1", 7L, T, T);
        // Constant columns aliased classUid and personUid are enough, since kind 1 reads them by
        // those names and needs no join.
        String sql = "SELECT EnrollmentEntity.*, 'c' AS classUid, 'p' AS personUid FROM EnrollmentEntity WHERE eUidNum = ?";
        List<EnrollmentWithUids> rows = (List<EnrollmentWithUids>) run(new RowListQuery(sql, ids(7), null, 1), db);
        assertEquals("e1", rows.get(0).enrollment.eUid);
        assertEquals("c", rows.get(0).classUid);
        assertEquals("p", rows.get(0).personUid);
    }

    @Test
    void kind2ListsPasswordsAndANullStoredTimeFailsTheRead() {
        // The sixth value is read back as authIterations and the last as ppwStored.
        String insert = "INSERT INTO PersonPasswordEntity VALUES (?, 'p', 'PBKDF2', 'enc', 'salt', 10000, 256, ?, ?)";
        insert(db, insert, 4L, T, T + 1);
        List<PersonPasswordEntity> rows = (List<PersonPasswordEntity>) run(new RowListQuery("SELECT * FROM PersonPasswordEntity WHERE ppwGuidNum = ?", ids(4), null, 2), db);
        assertEquals(10000, rows.get(0).authIterations);
        // Using T + 1 in the last column tells ppwStored apart from the time before it.
        assertEquals(Instant.Companion.fromEpochMilliseconds(T + 1), rows.get(0).ppwStored);
        // The same row shape for uid 5, but with a NULL stored time, which must fail the read.
        insert(db, insert, 5L, T, null);
        assertEquals("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.",
                assertThrows(IllegalStateException.class, () -> run(new RowListQuery("SELECT * FROM PersonPasswordEntity WHERE ppwGuidNum = ?", ids(5), null, 2), db)).getMessage());
    }

    @Test
    void anyOtherKindListsSchoolApps() {
        insert(db, "INSERT INTO SchoolAppEntity VALUES (?, ?, ?, 1, ?, ?)", "a1", 5L, "https://example.org/m.json", T, T);
        // Kind -1 falls through to the school-app reader.
        List<SchoolAppEntity> rows = (List<SchoolAppEntity>) run(new RowListQuery("SELECT * FROM SchoolAppEntity WHERE saUidNum = ?", ids(5), null, -1), db);
        assertEquals("a1", rows.get(0).saUid);
    }
}
