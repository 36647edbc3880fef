/*
 * Tests PersonFlow, built from a query, a PersonRelationLoader, a database, watched table names
 * and a kind. The constructor seeds three persons, one role and one related-person link. Kind 0
 * returns persons ordered by pGuidHash, each with its roles and related persons. Any other kind
 * returns positional TextRows.
 */
package app.db.query;

import kotlin.Unit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static testing.TestDb.insert;

import entity.PersonWithRelations;
import java.util.List;
import model.PersonRole;
import org.junit.jupiter.api.Test;
import rows.TextRow;
import testing.TestDb;

class PersonFlowTest {
    final j6.v_2 db = TestDb.open();
    /**
     * The loader reads roles and links from db, the database seeded below.
     */
    final PersonRelationLoader loader = new PersonRelationLoader(db);
    /**
     * Ordered by pGuidHash, so p1 comes before p2.
     */
    final j6.e0_2 query = new j6.e0_2("SELECT * FROM PersonEntity WHERE pActive = ? ORDER BY pGuidHash", statement -> {
        ((u6.c_2) statement).h(1, 1);
        return Unit.INSTANCE;
    });

    PersonFlowTest() {
        insert(db, "INSERT INTO PersonEntity VALUES ('p1', 1, 1, 1, 5, 6, NULL, NULL, 'Ada', 'L', NULL, 1, NULL, NULL, NULL)");
        insert(db, "INSERT INTO PersonEntity VALUES ('p2', 2, 1, 2, 5, 6, NULL, NULL, 'Bo', 'M', NULL, 2, NULL, NULL, NULL)");
        // p3 differs from p1 and p2 in its third value, 0, and is not expected in the kind 0
        // result.
        insert(db, "INSERT INTO PersonEntity VALUES ('p3', 3, 0, 1, 5, 6, NULL, NULL, 'Cy', 'N', NULL, 2, NULL, NULL, NULL)");
        // A role with code 1 (STUDENT) for person 2; p1 gets none, so its roles list is empty.
        insert(db, "INSERT INTO PersonRoleEntity VALUES (1, 2, 1, 1, NULL, NULL)");
        // Links person 1 to "p2", so p1's related persons hold p2.
        insert(db, "INSERT INTO PersonRelatedPersonEntity VALUES (2, 1, 'p2', 2)");
    }

    @Test
    void kind0ReturnsThePersonsWithRelationsFromTheLoadersDatabase() {
        // The flow receives a second TestDb.open() database, yet the persons it checks were seeded
        // only through db, the loader's database.
        PersonFlow flow = new PersonFlow(query, loader, TestDb.open(), new String[] {"PersonEntity"}, 0);
        // f is called with the query and null, and its untyped result is cast to a list.
        List<PersonWithRelations> persons = (List<PersonWithRelations>) flow.f(query, null);
        assertEquals(List.of("p1", "p2"), persons.stream().map(person -> person.person.pGuid).toList());
        assertEquals("p2", persons.get(0).relatedPersons.get(0).prpOtherPersonUid);
        assertEquals(0, persons.get(0).roles.size());
        // p2's single role reads back as STUDENT from code 1.
        assertEquals(PersonRole.STUDENT, persons.get(1).roles.get(0).prRoleEnum);
    }

    @Test
    void otherKindsReturnTextRows() {
        // With key 3 handed to h, the row read is p3's, whose given name "Cy" is the second
        // selected column.
        j6.e0_2 names = new j6.e0_2("SELECT pGuid, pGivenName, pFamilyName, pMiddleName FROM PersonEntity WHERE pGuidHash = ?", statement -> {
            ((u6.c_2) statement).h(3, 1);
            return Unit.INSTANCE;
        });
        // Any kind but 0, here 1, reads TextRows by position.
        List<TextRow> rows = (List<TextRow>) new PersonFlow(names, loader, TestDb.open(), new String[] {"PersonEntity"}, 1).f(names, null);
        assertEquals("Cy", rows.get(0).column1);
    }
}
