/*
 * Loads at most one person, looked up by guid hash, together with that person's roles and related
 * persons. invoke runs a query against PersonEntity and collects each result's pGuidHash into two
 * maps with an empty list per key. It then resets the statement and has PersonRelationLoader
 * append role and related-person rows into those lists. Finally it builds a PersonWithRelations
 * from the first result only, or returns null when there is none. Both variants run these same
 * steps, and their SQL differs only in whitespace.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import converter.Converters;

import entity.PersonEntity;
import entity.PersonWithRelations;

import g7.d0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import model.Gender;
import model.PersonStatus;

public final class PersonLoader implements Function1 {
    /**
     * 0 picks the first branch of invoke, and any other value picks the default branch.
     */
    public final int variant;
    /**
     * Bound to the single ? in the WHERE clause and compared with pGuidHash.
     */
    public final long guidHash;
    /**
     * Supplies loadRoles and loadRelatedPersons, which are called between the key pass and the row
     * read.
     */
    public final PersonRelationLoader loader;

    public PersonLoader(long guidHash, PersonRelationLoader loader, int variant) {
        this.variant = variant;
        this.guidHash = guidHash;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // The argument must be a u6.a_2, and any other type makes this cast throw
                    // ClassCastException.
                    u6.a_2 connection = (u6.a_2) obj;
                    u6.c_2 statement = connection.q0("\n        SELECT * \n         FROM PersonEntity\n        WHERE pGuidHash = ?\n    ");
                    try {
                        // Parameter position 1 is the only placeholder in the query text above.
                        statement.h(this.guidHash, 1);
                        // Each index comes from d0_2.j0 with a column name, so these strings must
                        // match the PersonEntity column names exactly.
                        int guidIndex = d0_2.j0(statement, "pGuid");
                        int guidHashIndex = d0_2.j0(statement, "pGuidHash");
                        int activeIndex = d0_2.j0(statement, "pActive");
                        int statusIndex = d0_2.j0(statement, "pStatus");
                        int lastModifiedIndex = d0_2.j0(statement, "pLastModified");
                        int storedIndex = d0_2.j0(statement, "pStored");
                        int metadataIndex = d0_2.j0(statement, "pMetadata");
                        int usernameIndex = d0_2.j0(statement, "pUsername");
                        int givenNameIndex = d0_2.j0(statement, "pGivenName");
                        int familyNameIndex = d0_2.j0(statement, "pFamilyName");
                        int middleNameIndex = d0_2.j0(statement, "pMiddleName");
                        int genderIndex = d0_2.j0(statement, "pGender");
                        int dateOfBirthIndex = d0_2.j0(statement, "pDateOfBirth");
                        int emailIndex = d0_2.j0(statement, "pEmail");
                        int phoneNumberIndex = d0_2.j0(statement, "pPhoneNumber");
                        // Both maps are keyed by pGuidHash, and each key starts with an empty list
                        // that the loader appends to in place, so no map is replaced after this
                        // point.
                        LongSparseArray rolesByGuidHash = new LongSparseArray();
                        LongSparseArray relatedByGuidHash = new LongSparseArray();
                        // First pass collects the keys whose relations are fetched before reading the row.
                        while (statement.k0()) {
                            long roleKey = statement.getLong(guidHashIndex);
                            // The containsKey check keeps a repeated hash from replacing a list,
                            // so each key holds one list.
                            if (!rolesByGuidHash.containsKey(roleKey)) {
                                rolesByGuidHash.put(roleKey, new ArrayList());
                            }
                            // The related map uses the same pGuidHash value as the role map,
                            // because loadRelatedPersons compares these keys with prpPersonUidNum
                            // and loadRoles compares them with prPersonGuidHash.
                            long relatedKey = statement.getLong(guidHashIndex);
                            if (!relatedByGuidHash.containsKey(relatedKey)) {
                                relatedByGuidHash.put(relatedKey, new ArrayList());
                            }
                        }
                        // The key loop runs until k0 returns false, and the single k0 check below
                        // is made on this same statement after this reset.
                        statement.reset();
                        // Both loaders use the connection passed to invoke while this statement is
                        // still open. They must finish before the row is built, because the lists
                        // go into the result as they stand at that point.
                        this.loader.loadRoles(connection, rolesByGuidHash);
                        this.loader.loadRelatedPersons(connection, relatedByGuidHash);
                        // Stays null when the query yields nothing, so an unknown hash gives null
                        // rather than an exception.
                        PersonWithRelations result = null;
                        // Only one result is turned into an entity, even if several share the
                        // hash.
                        if (statement.k0()) {
                            String guid = statement.s(guidIndex);
                            long personGuidHash = statement.getLong(guidHashIndex);
                            // Stored integers become booleans by a non-zero test: 1 gives true and
                            // 0 gives false.
                            boolean active = ((int) statement.getLong(activeIndex)) != 0;
                            PersonStatus status = Converters.toPersonStatus((int) statement.getLong(statusIndex));
                            long lastModified = statement.getLong(lastModifiedIndex);
                            long stored = statement.getLong(storedIndex);
                            // Nullable columns are checked with isNull and passed on as null.
                            // pGuid, pGivenName and pFamilyName are read with no such check.
                            wf.a0_2 metadata = Converters.toMetadata(statement.isNull(metadataIndex) ? null : statement.s(metadataIndex));
                            String username = statement.isNull(usernameIndex) ? null : statement.s(usernameIndex);
                            String givenName = statement.s(givenNameIndex);
                            String familyName = statement.s(familyNameIndex);
                            String middleName = statement.isNull(middleNameIndex) ? null : statement.s(middleNameIndex);
                            Gender gender = Converters.toGender((int) statement.getLong(genderIndex));
                            // The date is boxed to Long only when present, so Converters.toDate
                            // receives null for a NULL column.
                            ff.v_2 dateOfBirth = Converters.toDate(statement.isNull(dateOfBirthIndex) ? null : Long.valueOf(statement.getLong(dateOfBirthIndex)));
                            String email = statement.isNull(emailIndex) ? null : statement.s(emailIndex);
                            String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.s(phoneNumberIndex);
                            PersonEntity personEntity = new PersonEntity(guid, personGuidHash, active, status, lastModified, stored, metadata, username, givenName, familyName, middleName, gender, dateOfBirth, email, phoneNumber);
                            // Looks up the list by this result's pGuidHash, and throws
                            // IllegalStateException if there is none rather than attaching null.
                            Object roles = rolesByGuidHash.get(statement.getLong(guidHashIndex));
                            if (roles == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List list = (List) roles;
                            Object related = relatedByGuidHash.get(statement.getLong(guidHashIndex));
                            if (related == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The result holds the same list objects the loader filled, not
                            // copies.
                            result = new PersonWithRelations(personEntity, list, (List) related);
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            // Runs the same steps as variant 0 on the same table and filter.
            default:
                {
                    u6.a_2 connection = (u6.a_2) obj;
                    // Opened on the passed connection and closed in the finally block, whether the
                    // build returns or throws.
                    u6.c_2 statement = connection.q0("\n       SELECT * \n         FROM PersonEntity\n        WHERE pGuidHash = ?\n    ");
                    try {
                        statement.h(this.guidHash, 1);
                        int guidIndex = d0_2.j0(statement, "pGuid");
                        int guidHashIndex = d0_2.j0(statement, "pGuidHash");
                        int activeIndex = d0_2.j0(statement, "pActive");
                        int statusIndex = d0_2.j0(statement, "pStatus");
                        int lastModifiedIndex = d0_2.j0(statement, "pLastModified");
                        int storedIndex = d0_2.j0(statement, "pStored");
                        int metadataIndex = d0_2.j0(statement, "pMetadata");
                        int usernameIndex = d0_2.j0(statement, "pUsername");
                        int givenNameIndex = d0_2.j0(statement, "pGivenName");
                        int familyNameIndex = d0_2.j0(statement, "pFamilyName");
                        int middleNameIndex = d0_2.j0(statement, "pMiddleName");
                        int genderIndex = d0_2.j0(statement, "pGender");
                        int dateOfBirthIndex = d0_2.j0(statement, "pDateOfBirth");
                        int emailIndex = d0_2.j0(statement, "pEmail");
                        int phoneNumberIndex = d0_2.j0(statement, "pPhoneNumber");
                        // As in variant 0, the keys added here fix which hashes the loaders query,
                        // and hashes absent from these maps get no rows.
                        LongSparseArray rolesByGuidHash = new LongSparseArray();
                        LongSparseArray relatedByGuidHash = new LongSparseArray();
                        // First pass collects the keys whose relations are fetched before reading the row.
                        while (statement.k0()) {
                            long roleKey = statement.getLong(guidHashIndex);
                            if (!rolesByGuidHash.containsKey(roleKey)) {
                                rolesByGuidHash.put(roleKey, new ArrayList());
                            }
                            long relatedKey = statement.getLong(guidHashIndex);
                            if (!relatedByGuidHash.containsKey(relatedKey)) {
                                relatedByGuidHash.put(relatedKey, new ArrayList());
                            }
                        }
                        // Comes between the key loop and the later k0 check, in the same order as
                        // variant 0.
                        statement.reset();
                        // Any NoSuchElementException from an unknown role value thrown here passes
                        // out through the finally block.
                        this.loader.loadRoles(connection, rolesByGuidHash);
                        this.loader.loadRelatedPersons(connection, relatedByGuidHash);
                        PersonWithRelations result = null;
                        // A second result with the same hash is ignored.
                        if (statement.k0()) {
                            String guid = statement.s(guidIndex);
                            long personGuidHash = statement.getLong(guidHashIndex);
                            boolean active = ((int) statement.getLong(activeIndex)) != 0;
                            PersonStatus status = Converters.toPersonStatus((int) statement.getLong(statusIndex));
                            long lastModified = statement.getLong(lastModifiedIndex);
                            long stored = statement.getLong(storedIndex);
                            wf.a0_2 metadata = Converters.toMetadata(statement.isNull(metadataIndex) ? null : statement.s(metadataIndex));
                            String username = statement.isNull(usernameIndex) ? null : statement.s(usernameIndex);
                            String givenName = statement.s(givenNameIndex);
                            String familyName = statement.s(familyNameIndex);
                            String middleName = statement.isNull(middleNameIndex) ? null : statement.s(middleNameIndex);
                            Gender gender = Converters.toGender((int) statement.getLong(genderIndex));
                            ff.v_2 dateOfBirth = Converters.toDate(statement.isNull(dateOfBirthIndex) ? null : Long.valueOf(statement.getLong(dateOfBirthIndex)));
                            String email = statement.isNull(emailIndex) ? null : statement.s(emailIndex);
                            String phoneNumber = statement.isNull(phoneNumberIndex) ? null : statement.s(phoneNumberIndex);
                            PersonEntity personEntity = new PersonEntity(guid, personGuidHash, active, status, lastModified, stored, metadata, username, givenName, familyName, middleName, gender, dateOfBirth, email, phoneNumber);
                            // A missing list throws IllegalStateException, just as in variant 0.
                            Object roles = rolesByGuidHash.get(statement.getLong(guidHashIndex));
                            if (roles == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List list = (List) roles;
                            Object related = relatedByGuidHash.get(statement.getLong(guidHashIndex));
                            if (related == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            result = new PersonWithRelations(personEntity, list, (List) related);
                        }
                        // null when no result was read.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
        }
    }
}
