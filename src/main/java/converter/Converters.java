/*
 * Maps stored column values to app types. Each nullable boxed or text input gives null for null.
 * Each enum is found by a linear scan of values() for the first entry whose code matches. byCode
 * is protected static so that subclasses in other packages reuse it.
 */
package converter;

import java.time.LocalDate;
import java.util.NoSuchElementException;
import java.util.function.ToIntFunction;

import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import kotlin.time.Instant;

import model.Gender;
import model.PersonRole;
import model.PersonStatus;
import model.RecordStatus;
import model.SchoolAppStatus;

/**
 * The app's column converters. Times are stored as epoch milliseconds, dates as epoch days and
 * enums as their codes; a null column gives null.
 */
public class Converters {
    public static Instant toInstant(Long millis) {
        // Milliseconds count from the epoch: 1500 is 1.5 seconds after it.
        return millis == null ? null : Instant.Companion.fromEpochMilliseconds(millis);
    }

    public static Url toUrl(String text) {
        return text == null ? null : URLUtilsKt.Url(text);
    }

    public static ff.v_2 toDate(Long epochDay) {
        return epochDay == null ? null : new ff.v_2(LocalDate.ofEpochDay(epochDay));
    }

    public static wf.a0_2 toMetadata(String text) {
        return text == null ? null : new wf.a0_2(text);
    }

    /**
     * The int parameters cannot be null, so these lookups have no null case.
     */
    public static RecordStatus toStatus(int code) {
        return byCode(RecordStatus.values(), status -> status.code, code);
    }

    public static PersonStatus toPersonStatus(int code) {
        return byCode(PersonStatus.values(), status -> status.code, code);
    }

    public static Gender toGender(int code) {
        return byCode(Gender.values(), gender -> gender.code, code);
    }

    public static PersonRole toRole(int code) {
        // Matches role.value, not a field named code as the other enums do.
        return byCode(PersonRole.values(), role -> role.value, code);
    }

    public static SchoolAppStatus toSchoolAppStatus(int code) {
        return byCode(SchoolAppStatus.values(), status -> status.code, code);
    }

    // The entry with the code; an unknown code throws NoSuchElementException.
    protected static <T> T byCode(T[] entries, ToIntFunction<T> codeOf, int code) {
        // If two entries share a code, the first in declaration order wins.
        for (T entry : entries) {
            if (codeOf.applyAsInt(entry) == code) {
                return entry;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
