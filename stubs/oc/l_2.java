package oc;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the HTTP client's logger: records every warning it is given.
public final class l_2 {
    private static final l_2 LOGGER = new l_2();
    public final List<String> messages = new ArrayList<>();

    public static l_2 a() {
        return LOGGER;
    }

    /**
     * Keeps each warning in messages instead of writing it to a log, so nothing is printed.
     */
    public void c(String message) {
        messages.add(message);
    }
}
