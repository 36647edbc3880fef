/*
 * Tests PersonRelationLoader's batch loaders. Each takes a connection and a LongSparseArray that
 * maps person uid numbers to lists, then fills each list in place with the matching
 * PersonRoleEntity or RelatedPersonEntity rows. Keys with no rows keep their empty list. A
 * connection that counts its q0 calls shows that many keys are split across several statements,
 * and an unknown role code aborts the load.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testing.TestDb.insert;

import entity.PersonRoleEntity;
import entity.RelatedPersonEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;
import testing.TestDb;

class PersonRelationLoaderTest {
    final j6.v_2 db = TestDb.open();
    final PersonRelationLoader loader = new PersonRelationLoader(db);

    /**
     * Maps keys 1 to count each to its own empty ArrayList, since the loaders append into these
     * lists in place.
     */
    static LongSparseArray keys(int count) {
        LongSparseArray map = new LongSparseArray();
        for (long key = 1; key <= count; key++) {
            map.put(key, new ArrayList<>());
        }
        return map;
    }

    @Test
    void fillsTheListOfEachMatchingKeyAndLeavesOthersEmpty() {
        // Two roles for person 2, one for person 9 (outside keys 1 to 3), and one link for person
        // 1.
        insert(db, "INSERT INTO PersonRoleEntity VALUES (1, 2, 0, 1, 18000, NULL)");
        insert(db, "INSERT INTO PersonRoleEntity VALUES (2, 2, 1, 3, NULL, NULL)");
        insert(db, "INSERT INTO PersonRoleEntity VALUES (3, 9, 1, 3, NULL, NULL)");
        insert(db, "INSERT INTO PersonRelatedPersonEntity VALUES (4, 1, 'p5', 5)");
        LongSparseArray roles = keys(3);
        LongSparseArray related = keys(3);
        // Both loaders change the maps in place; no return value is used.
        loader.loadRoles(db.connection, roles);
        loader.loadRelatedPersons(db.connection, related);
        assertTrue(((List<?>) roles.get(1)).isEmpty());
        // Person 2's two roles are asserted in prUid order, 1 then 2.
        assertEquals(List.of(1, 2), ((List<PersonRoleEntity>) roles.get(2)).stream().map(role -> role.prUid).toList());
        // Begin date 18000 round-trips as an epoch day.
        assertEquals(18000, ((List<PersonRoleEntity>) roles.get(2)).get(0).prBeginDate.date.toEpochDay());
        assertEquals("p5", ((List<RelatedPersonEntity>) related.get(1)).get(0).prpOtherPersonUid);
        // Key 2 has no link row, so its list stays present and empty.
        assertTrue(((List<?>) related.get(2)).isEmpty());
    }

    @Test
    void moreThan999KeysAreLoadedInChunks() {
        insert(db, "INSERT INTO PersonRoleEntity VALUES (1, 1500, 0, 1, NULL, NULL)");
        insert(db, "INSERT INTO PersonRelatedPersonEntity VALUES (2, 3, 'p', 9)");
        List<String> prepared = new ArrayList<>();
        // Overrides q0 to record each SQL string it receives, then calls the inherited q0, so
        // prepared.size() counts the calls.
        u6.a_2 counting = new u6.a_2(db.connection.jdbc) {
            @Override
            public u6.c_2 q0(String sql) {
                prepared.add(sql);
                return super.q0(sql);
            }
        };
        LongSparseArray roles = keys(2000);
        LongSparseArray related = keys(2000);
        loader.loadRoles(counting, roles);
        // 2000 keys gave three q0 calls, as chunks of 999, 999 and 2 would.
        assertEquals(3, prepared.size());
        loader.loadRelatedPersons(counting, related);
        // The count is cumulative, so related persons also took three calls.
        assertEquals(6, prepared.size());
        // Key 1500 falls in the second chunk and still gets its role.
        assertEquals(1, ((List<?>) roles.get(1500)).size());
        assertEquals(1, ((List<?>) related.get(3)).size());
    }

    @Test
    void anUnknownRoleCodeStopsTheLoad() {
        // Role code 99 matches no PersonRole, so loadRoles throws NoSuchElementException.
        insert(db, "INSERT INTO PersonRoleEntity VALUES (1, 1, 0, 99, NULL, NULL)");
        assertThrows(NoSuchElementException.class, () -> loader.loadRoles(db.connection, keys(1)));
    }
}
