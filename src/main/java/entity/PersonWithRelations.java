/*
 * Groups a person with its role and related-person lists; DaoQueries passes in the lists it keyed
 * by guid hash, uncopied.
 */
package entity;

import java.util.List;

public final class PersonWithRelations {
    public final PersonEntity person;
    public final List<PersonRoleEntity> roles;
    public final List<RelatedPersonEntity> relatedPersons;

    public PersonWithRelations(PersonEntity person, List<PersonRoleEntity> roles, List<RelatedPersonEntity> relatedPersons) {
        this.person = person;
        this.roles = roles;
        this.relatedPersons = relatedPersons;
    }
}
