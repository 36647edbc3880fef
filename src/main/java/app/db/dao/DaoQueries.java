/*
 * Reads the rows of the stored query twice. The first pass only gathers each distinct guid hash
 * and gives it empty role and related lists. The loader then gets both maps whole, and the second
 * pass builds one PersonWithRelations per row from them. The statement is closed in every case.
 */
package app.db.dao;

import androidx.collection.LongSparseArray;
import app.db.query.PersonRelationLoader;

import converter.Converters;

import entity.PersonEntity;
import entity.PersonWithRelations;

import g7.d0_2;

import j6.e0_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Runs a raw person query (kind 23) and maps every row to the person with its roles and related
 * persons, which the loader fetches for all rows at once.
 */
public final class DaoQueries implements Function1 {
    public final int kind;
    public final e0_2 query;
    public final PersonRelationLoader loader;

    public DaoQueries(int kind, e0_2 query, PersonRelationLoader loader) {
        this.kind = kind;
        this.query = query;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        u6.a_2 connection = (u6.a_2) obj;
        u6.c_2 statement = connection.q0(this.query.a);
        this.query.b.invoke(statement);
        try {
            // at[k] is the index j0 gives for columns[k]; the reads below use fixed positions, so
            // columns must keep this order.
            int[] at = new int[15];
            String[] columns = {"pGuid", "pGuidHash", "pActive", "pStatus", "pLastModified", "pStored", "pMetadata",
                    "pUsername", "pGivenName", "pFamilyName", "pMiddleName", "pGender", "pDateOfBirth", "pEmail",
                    "pPhoneNumber"};
            for (int i = 0; i < columns.length; i++) {
                at[i] = d0_2.j0(statement, columns[i]);
            }
            // Keyed by guid hash, so rows that share a hash share one pair of lists.
            LongSparseArray rolesByGuidHash = new LongSparseArray();
            LongSparseArray relatedByGuidHash = new LongSparseArray();
            while (statement.k0()) {
                long guidHash = statement.getLong(at[1]);
                // A repeated hash keeps its first lists rather than replacing them.
                if (!rolesByGuidHash.containsKey(guidHash)) {
                    rolesByGuidHash.put(guidHash, new ArrayList());
                    relatedByGuidHash.put(guidHash, new ArrayList());
                }
            }
            // The statement is reset so that the second loop begins from its start again.
            statement.reset();
            this.loader.loadRoles(connection, rolesByGuidHash);
            this.loader.loadRelatedPersons(connection, relatedByGuidHash);
            ArrayList result = new ArrayList();
            while (statement.k0()) {
                long guidHash = statement.getLong(at[1]);
                // Columns that may be NULL go through text, and pActive is true for any nonzero
                // value. Status and gender codes throw NoSuchElementException when unknown, and a
                // NULL date of birth stays null.
                PersonEntity person = new PersonEntity(statement.s(at[0]), guidHash, (int) statement.getLong(at[2]) != 0,
                        Converters.toPersonStatus((int) statement.getLong(at[3])), statement.getLong(at[4]),
                        statement.getLong(at[5]), Converters.toMetadata(text(statement, at[6])), text(statement, at[7]),
                        statement.s(at[8]), statement.s(at[9]), text(statement, at[10]),
                        Converters.toGender((int) statement.getLong(at[11])),
                        Converters.toDate(statement.isNull(at[12]) ? null : statement.getLong(at[12])),
                        text(statement, at[13]), text(statement, at[14]));
                // Every hash read here was given lists in the first pass.
                result.add(new PersonWithRelations(person, (List) rolesByGuidHash.get(guidHash), (List) relatedByGuidHash.get(guidHash)));
            }
            return result;
        } finally {
            statement.close();
        }
    }

    private static String text(u6.c_2 statement, int column) {
        return statement.isNull(column) ? null : statement.s(column);
    }
}
