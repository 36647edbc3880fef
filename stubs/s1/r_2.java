package s1;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the UI runtime's modifier: the elements chained on it, in order.
public class r_2 {
    public final List<Object> elements;

    public r_2(List<Object> elements) {
        this.elements = elements;
    }

    /**
     * Always builds a new modifier, even when other has no elements, so the result is never this
     * object. The UI runtime's chaining instead returns the receiver unchanged when other is the
     * empty modifier.
     */
    public r_2 i(r_2 other) {
        List<Object> chained = new ArrayList<>(elements);
        chained.addAll(other.elements);
        return new r_2(chained);
    }
}
