package dates;

import java.time.OffsetDateTime;

// Stand-in for a date-time library's parser: an ISO date-time with offset, parsed by java.time.
public final class Parsers {
    public static Zone parseZone(Zone.Companion companion, String text) {
        return new Zone(OffsetDateTime.parse(text));
    }
}
