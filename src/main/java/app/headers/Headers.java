/*
 * Read access by name: one value, every value, or the set of names.
 */
package app.headers;

import java.util.List;
import java.util.Set;

public interface Headers {
    // The first value of the name, or null.
    String get(String name);

    List<String> getAll(String name);

    Set<String> names();
}
