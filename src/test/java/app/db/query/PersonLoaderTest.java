/*
 * Checks that PersonLoader variants 0 and 1 both load person 42 with the same fields, only its own
 * role and its related-person link. Both must return null for an unknown uid. Roles and links come
 * through a PersonRelationLoader on the same database.
 */
package app.db.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import entity.PersonWithRelations;
import model.Gender;
import model.PersonRole;
import model.PersonStatus;
import org.junit.jupiter.api.Test;
import testing.TestDb;

class PersonLoaderTest {
    final j6.v_2 db = TestDb.open();

    @Test
    void bothVariantsLoadThePersonWithRolesAndRelatedPersonsOrNull() {
        // This row's values are asserted below as status ACTIVE, gender FEMALE, username "ada" and
        // a null email.
        insert(db, "INSERT INTO PersonEntity VALUES ('p42', 42, 1, 1, 5, 6, NULL, 'ada', 'Ada', 'Lovelace', NULL, 1, 3650, NULL, '555')");
        // Role code 2 for person 42 reads back as TEACHER.
        insert(db, "INSERT INTO PersonRoleEntity VALUES (1, 42, 1, 2, NULL, NULL)");
        // This role belongs to person 43, so it must not appear among person 42's roles.
        insert(db, "INSERT INTO PersonRoleEntity VALUES (2, 43, 0, 1, NULL, NULL)");
        insert(db, "INSERT INTO PersonRelatedPersonEntity VALUES (3, 42, 'p7', 7)");
        PersonRelationLoader loader = new PersonRelationLoader(db);
        // Both variants run against identical data and must give the same answer.
        for (int variant : new int[] {0, 1}) {
            PersonWithRelations found = (PersonWithRelations) run(new PersonLoader(42, loader, variant), db);
            assertEquals("p42", found.person.pGuid);
            assertEquals(PersonStatus.ACTIVE, found.person.pStatus);
            assertEquals(Gender.FEMALE, found.person.pGender);
            assertEquals("ada", found.person.pUsername);
            assertNull(found.person.pEmail);
            assertEquals(1, found.roles.size());
            assertEquals(PersonRole.TEACHER, found.roles.get(0).prRoleEnum);
            assertEquals("p7", found.relatedPersons.get(0).prpOtherPersonUid);
            // Uid 99 has no row, so the loader returns null rather than throwing.
            assertNull(run(new PersonLoader(99, loader, variant), db));
        }
    }
}
