/*
 * Tests ReportQuery's two constructors: an int kind with a boolean flag, and a boolean with a
 * SchoolAppDao. Kind 0 lists reports whose template flag equals the boolean. Kind 1 with false
 * lists only school apps with status 1, while the boolean-and-dao form lists them all. Any other
 * kind only binds the flag into a given statement.
 */
package app.db.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import entity.ReportEntity;
import entity.SchoolAppEntity;
import java.util.List;
import model.SchoolAppStatus;
import org.junit.jupiter.api.Test;
import testing.TestDb;

class ReportQueryTest {
    static final long T = 1700000000000L;
    final j6.v_2 db = TestDb.open();

    @Test
    void kind0ListsReportsWithOrWithoutTheTemplateFlag() {
        // r1 is a template and r2 is not, and r2 is also inactive; each listing must return
        // exactly one of them.
        insert(db, "INSERT INTO ReportEntity VALUES ('r1', 'o', 'Template', '{}', 1, 1, 5, 6)");
        insert(db, "INSERT INTO ReportEntity VALUES ('r2', 'o', 'Report', '{}', 0, 0, 5, 6)");
        List<ReportEntity> templates = (List<ReportEntity>) run(new ReportQuery(0, true), db);
        List<ReportEntity> reports = (List<ReportEntity>) run(new ReportQuery(0, false), db);
        assertEquals(List.of("r1"), templates.stream().map(row -> row.rGuid).toList());
        assertEquals(List.of("r2"), reports.stream().map(row -> row.rGuid).toList());
        // A stored 0 in the active column reads back as false.
        assertEquals(false, reports.get(0).rActive);
    }

    @Test
    void schoolAppsAreAllListedWithTheFlagAndOnlyStatus1Without() {
        insert(db, "INSERT INTO SchoolAppEntity VALUES ('a1', 1, 'https://a.org/m.json', 1, ?, ?)", T, T);
        insert(db, "INSERT INTO SchoolAppEntity VALUES ('a2', 2, 'https://b.org/m.json', 2, ?, ?)", T, T);
        // The cast names which parameter type the null fills. This form lists both apps whatever
        // their status.
        List<SchoolAppEntity> all = (List<SchoolAppEntity>) run(new ReportQuery(true, (SchoolAppDao) null), db);
        List<SchoolAppEntity> active = (List<SchoolAppEntity>) run(new ReportQuery(1, false), db);
        assertEquals(2, all.size());
        assertEquals(List.of("a1"), active.stream().map(row -> row.saUid).toList());
        // Here status code 1 reads as SchoolAppStatus.ACTIVE, whereas BoundRowListQuery kind 3
        // gives RecordStatus.ACTIVE for the same code.
        assertEquals(SchoolAppStatus.ACTIVE, active.get(0).saStatus);
    }

    @Test
    void anyOtherKindBindsTheFlagIntoTheGivenStatement() {
        // SELECT ? returns whatever value the parameter receives, so the flag can be read back.
        u6.c_2 statement = db.connection.q0("SELECT ?");
        new ReportQuery(2, true).invoke(statement);
        statement.k0();
        // After k0, column 0 reads 1, so true was stored as 1.
        assertEquals(1L, statement.getLong(0));
    }
}
