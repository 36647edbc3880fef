/*
 * Appends PersonRoleEntity and RelatedPersonEntity objects into lists that the caller supplies in
 * a LongSparseArray keyed by person hash. Each method queries its table with an IN list of the
 * map's keys and adds each result to the list stored under that result's key. Empty maps return at
 * once. Maps with more than 999 keys go to a.a_2.K with a RelationBatchLoader instead (kind 0 for
 * roles, 1 for related persons). PersonFlow reads the database field to run its own queries.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import converter.Converters;

import g7.d0_2;

import app.db.dao.DaoAdapters;

import entity.PersonRoleEntity;
import entity.RelatedPersonEntity;

import java.util.List;
import java.util.NoSuchElementException;

import model.PersonRole;

public final class PersonRelationLoader {
    public final j6.v_2 database;
    public final DaoAdapters adapter;

    public PersonRelationLoader(j6.v_2 database) {
        this.database = database;
        // The adapter is built with this loader, so it must exist before the constructor finishes.
        this.adapter = new DaoAdapters(12, this);
    }

    public final void loadRelatedPersons(u6.a_2 connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are fetched in batches to stay within the bound parameter limit.
        if (map.size() > 999) {
            // Handing the map to the batch loader returns at once, and this method runs no query
            // itself.
            a.a_2.K(map, new RelationBatchLoader(this, connection, 1));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `prpUid`,`prpPersonUidNum`,`prpOtherPersonUid`,`prpOtherPersonUidNum` FROM `PersonRelatedPersonEntity` WHERE `prpPersonUidNum` IN (");
        h9.a_2.m(sql, map.size());
        sql.append(")");
        String string = sql.toString();
        u6.c_2 statement = connection.q0(string);
        // For three keys, keyAt(0), keyAt(1) and keyAt(2) go to positions 1, 2 and 3.
        int size = map.size();
        int argIndex = 1;
        // Keys are bound 1-based in map order, so the IN list must have exactly map.size()
        // placeholders.
        for (int i = 0; i < size; i++) {
            statement.h(map.keyAt(i), argIndex);
            argIndex++;
        }
        try {
            int keyIndex = d0_2.i0(statement, "prpPersonUidNum");
            // If the key column is not found, the method returns with no lists changed, and the
            // finally block still closes the statement.
            if (keyIndex == -1) {
                return;
            }
            while (statement.k0()) {
                // Results whose key has no list in the map are skipped.
                List list = (List) map.get(statement.getLong(keyIndex));
                if (list != null) {
                    // Positions 0 to 3 follow the SELECT column order: prpUid, prpPersonUidNum,
                    // prpOtherPersonUid and prpOtherPersonUidNum.
                    list.add(new RelatedPersonEntity((int) statement.getLong(0), statement.getLong(1), statement.s(2), statement.getLong(3)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void loadRoles(u6.a_2 connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are fetched in batches to stay within the bound parameter limit.
        if (map.size() > 999) {
            a.a_2.K(map, new RelationBatchLoader(this, connection, 0));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `prUid`,`prPersonGuidHash`,`prIsPrimaryRole`,`prRoleEnum`,`prBeginDate`,`prEndDate` FROM `PersonRoleEntity` WHERE `prPersonGuidHash` IN (");
        h9.a_2.m(sql, map.size());
        sql.append(")");
        String string = sql.toString();
        u6.c_2 statement = connection.q0(string);
        int size = map.size();
        int argIndex = 1;
        for (int i = 0; i < size; i++) {
            statement.h(map.keyAt(i), argIndex);
            argIndex++;
        }
        try {
            int keyIndex = d0_2.i0(statement, "prPersonGuidHash");
            if (keyIndex == -1) {
                return;
            }
            rows: while (statement.k0()) {
                List list = (List) map.get(statement.getLong(keyIndex));
                if (list != null) {
                    int uid = (int) statement.getLong(0);
                    long personGuidHash = statement.getLong(1);
                    boolean primaryRole = ((int) statement.getLong(2)) != 0;
                    int roleValue = (int) statement.getLong(3);
                    // A linear search picks the first PersonRole whose value equals the stored
                    // integer, and continue rows then moves on to the next result.
                    for (PersonRole role : PersonRole.ENTRIES) {
                        if (role.value == roleValue) {
                            ff.v_2 beginDate = Converters.toDate(statement.isNull(4) ? null : Long.valueOf(statement.getLong(4)));
                            ff.v_2 endDate = Converters.toDate(statement.isNull(5) ? null : Long.valueOf(statement.getLong(5)));
                            list.add(new PersonRoleEntity(uid, personGuidHash, primaryRole, role, beginDate, endDate));
                            continue rows;
                        }
                    }
                    // A stored role value that matches no entry aborts the whole load, and the
                    // statement is still closed.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        } finally {
            statement.close();
        }
    }
}
