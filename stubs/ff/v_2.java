package ff;

import java.time.LocalDate;

// Stand-in for a calendar date, over java.time.
public final class v_2 {
    public final LocalDate date;

    public v_2(LocalDate date) {
        this.date = date;
    }
}
