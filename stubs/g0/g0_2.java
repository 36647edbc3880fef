package g0;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the UI runtime's nested prefetch scope: a is the item count asked for (-1 when
// unset); a(index) schedules an item, recorded in scheduled.
public class g0_2 {
    public int a;
    public final List<Integer> scheduled = new ArrayList<>();

    public g0_2(int a) {
        this.a = a;
    }

    public void a(int index) {
        scheduled.add(index);
    }
}
