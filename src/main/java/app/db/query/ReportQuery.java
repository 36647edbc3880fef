/*
 * Runs one of two read queries or binds one flag, depending on kind, with template as the only
 * parameter. Kind 0 returns every ReportEntity whose rIsTemplate equals the flag. Kind 1 returns
 * SchoolAppEntity rows that pass the filter, or all of them when the flag is true. Any other kind
 * binds the flag into a statement handed in by the caller and returns Unit. Each query closes its
 * statement in a finally block.
 */
package app.db.query;

import common.CommonConverters;

import converter.Converters;

import g7.d0_2;

import java.util.ArrayList;

import entity.ReportEntity;
import entity.SchoolAppEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.SchoolAppStatus;

import io.ktor.http.Url;

import kotlin.time.Instant;

public final class ReportQuery implements Function1 {
    /**
     * 0 gives the report query, 1 gives the school-app query, and any other value gives the
     * bind-only branch.
     */
    public final int kind;
    /**
     * Bound as 1 for true or 0 for false in every branch.
     */
    public final boolean template;

    public ReportQuery(int kind, boolean template) {
        this.kind = kind;
        this.template = template;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    u6.a_2 connection = (u6.a_2) obj;
                    u6.c_2 statement = connection.q0("\n        SELECT * \n        FROM ReportEntity\n        WHERE rIsTemplate = ?\n    ");
                    try {
                        // A true template matches rows stored with rIsTemplate = 1.
                        statement.h(this.template ? 1L : 0L, 1);
                        int guidIndex = d0_2.j0(statement, "rGuid");
                        int ownerGuidIndex = d0_2.j0(statement, "rOwnerGuid");
                        int titleIndex = d0_2.j0(statement, "rTitle");
                        int optionsIndex = d0_2.j0(statement, "rOptions");
                        int isTemplateIndex = d0_2.j0(statement, "rIsTemplate");
                        int activeIndex = d0_2.j0(statement, "rActive");
                        int lastModifiedIndex = d0_2.j0(statement, "rLastModified");
                        int storedIndex = d0_2.j0(statement, "rStored");
                        // An empty list is returned when no report matches, never null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.k0()) {
                            String guid = statement.s(guidIndex);
                            String ownerGuid = statement.s(ownerGuidIndex);
                            String title = statement.s(titleIndex);
                            // rOptions is read as a string with no null check, just like the other
                            // text columns.
                            String options = statement.s(optionsIndex);
                            boolean isTemplate = ((int) statement.getLong(isTemplateIndex)) != 0;
                            boolean active = ((int) statement.getLong(activeIndex)) != 0;
                            long lastModified = statement.getLong(lastModifiedIndex);
                            long stored = statement.getLong(storedIndex);
                            ReportEntity reportEntity = new ReportEntity(guid, ownerGuid, title, options, isTemplate, active, lastModified, stored);
                            arrayList.add(reportEntity);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            case 1:
                {
                    u6.a_2 connection = (u6.a_2) obj;
                    // With the flag bound to 1 the condition is always true and every app comes
                    // back; with 0, only apps with saStatus = 1 do.
                    u6.c_2 statement = connection.q0("\n        SELECT SchoolAppEntity.*\n          FROM SchoolAppEntity \n         WHERE (? OR SchoolAppEntity.saStatus = 1)  \n    ");
                    try {
                        statement.h(this.template ? 1L : 0L, 1);
                        int uidIndex = d0_2.j0(statement, "saUid");
                        int uidNumIndex = d0_2.j0(statement, "saUidNum");
                        int manifestUrlIndex = d0_2.j0(statement, "saManifestUrl");
                        int statusIndex = d0_2.j0(statement, "saStatus");
                        int lastModifiedIndex = d0_2.j0(statement, "saLastModified");
                        int storedIndex = d0_2.j0(statement, "saStored");
                        ArrayList arrayList = new ArrayList();
                        while (statement.k0()) {
                            String uid = statement.s(uidIndex);
                            long uidNum = statement.getLong(uidNumIndex);
                            // The URL column may be NULL in storage, but a null result from the
                            // converter throws IllegalStateException and ends the read.
                            Url manifestUrl = CommonConverters.toUrl(statement.isNull(manifestUrlIndex) ? null : statement.s(manifestUrlIndex));
                            if (manifestUrl == null) {
                                throw new IllegalStateException("Expected NON-NULL 'io.ktor.http.Url', but it was NULL.");
                            }
                            // The status integer is passed to Converters.toSchoolAppStatus with no
                            // null check.
                            SchoolAppStatus status = Converters.toSchoolAppStatus((int) statement.getLong(statusIndex));
                            // Both timestamps are boxed only when present, and a null result from
                            // the converter throws, as the URL check does.
                            Instant lastModified = CommonConverters.toInstant(statement.isNull(lastModifiedIndex) ? null : Long.valueOf(statement.getLong(lastModifiedIndex)));
                            if (lastModified == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            Instant stored = CommonConverters.toInstant(statement.isNull(storedIndex) ? null : Long.valueOf(statement.getLong(storedIndex)));
                            if (stored == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            arrayList.add(new SchoolAppEntity(uid, uidNum, manifestUrl, status, lastModified, stored));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
            default:
                {
                    // In this branch the argument is a statement rather than a connection, so it
                    // only binds position 1 and leaves running and closing the statement to the
                    // caller.
                    u6.c_2 statement = (u6.c_2) obj;
                    statement.h(this.template ? 1L : 0L, 1);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 1, so invoke always runs the school-app query.
     */
    public ReportQuery(boolean template, SchoolAppDao dao) {
        this.kind = 1;
        this.template = template;
    }
}
