/*
 * Seeds three tables with plain JDBC inserts, then reads them back through the query objects and
 * prints the fields. The rows are linked only by matching numbers: guid hash 42 joins the person,
 * its role and the person load, and 11 joins the class row and its query, so each pair must change
 * together.
 */
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import app.db.query.PersonLoader;
import app.db.query.PersonRelationLoader;
import app.db.query.RowListQuery;

import entity.ClassEntity;
import entity.PersonRoleEntity;
import entity.PersonWithRelations;

/**
 * Opens a database, adds a class and a person with a role, and reads them back through the
 * library's queries.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        j6.v_2 database = new j6.v_2(":memory:");
        // Values bind in placeholder order; the same millisecond count goes into both
        // cLastModified and cStored.
        insert(database, "INSERT INTO ClassEntity (cGuid, cGuidHash, cTitle, cStatus, cLastModified, cStored) VALUES (?, ?, ?, ?, ?, ?)",
                "class-1", 11L, "Year 5 Science", 1, 1700000000000L, 1700000000000L);
        insert(database, "INSERT INTO PersonEntity (pGuid, pGuidHash, pActive, pStatus, pLastModified, pStored, pGivenName, pFamilyName, pGender) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "person-1", 42L, 1, 1, 1700000000000L, 1700000000000L, "Ada", "Lovelace", 1);
        // prPersonGuidHash 42 ties this role to the person inserted above.
        insert(database, "INSERT INTO PersonRoleEntity (prUid, prPersonGuidHash, prIsPrimaryRole, prRoleEnum) VALUES (?, ?, ?, ?)",
                1, 42L, 1, 2);

        // A mutable ArrayList copy of the one id, 11, which matches cGuidHash above.
        ArrayList<Object> ids = new ArrayList<>(List.of(11L));
        // The result is cast unchecked to a list of ClassEntity.
        List<ClassEntity> classes = (List<ClassEntity>) oh.c_2.U(
                new RowListQuery("SELECT * FROM ClassEntity WHERE cGuidHash = ?", ids, null, 0), database, null, true, false);
        for (ClassEntity entity : classes) {
            System.out.println("class " + entity.cGuid + ": " + entity.cTitle + ", " + entity.cStatus + ", modified " + entity.cLastModified);
        }

        PersonRelationLoader loader = new PersonRelationLoader(database);
        // Asks for guid hash 42, the person inserted above; the result is cast to
        // PersonWithRelations.
        PersonWithRelations person = (PersonWithRelations) oh.c_2.U(new PersonLoader(42L, loader, 0), database, null, true, false);
        System.out.println("person " + person.person.pGuid + ": " + person.person.pGivenName + " " + person.person.pFamilyName);
        for (PersonRoleEntity role : person.roles) {
            System.out.println("  role " + role.prRoleEnum + (role.prIsPrimaryRole ? " (primary)" : ""));
        }
    }

    /**
     * Binds each value with setObject at its 1-based index, i + 1, then runs the update.
     * Try-with-resources closes the statement even when binding or the update throws, and the
     * exception then reaches main.
     */
    private static void insert(j6.v_2 database, String sql, Object... values) throws Exception {
        try (PreparedStatement statement = database.connection.jdbc.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
