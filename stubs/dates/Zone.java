package dates;

import java.time.OffsetDateTime;

// Stand-in for a date-time library's date-time with a UTC offset, over java.time.
public final class Zone {
    public static final Companion Companion = new Companion();
    public final OffsetDateTime dateTime;

    public Zone(OffsetDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
