/*
 * Keeps a mutable list of headers in which adding a name first removes every earlier entry with
 * that name, case ignored, through a RowQuery predicate, so later calls replace earlier values.
 */
package app.headers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HeadersBuilder {
    public final List entries = new ArrayList();

    public final void add(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // removeAll is handed a predicate matching this name before the new header is appended.
        CollectionsKt.removeAll(this.entries, new RowQuery(name, 1));
        this.entries.add(new Header(name, value));
    }

    public final void addAll(Headers headers) {
        for (String name : (Set<String>) headers.names()) {
            // Clearing happens once per name, before its values go in, so all values of a
            // multi-valued name survive together.
            CollectionsKt.removeAll(this.entries, new RowQuery(name, 0));
            for (String value : (List<String>) headers.getAll(name)) {
                Intrinsics.checkNotNullParameter(value, "value");
                this.entries.add(new Header(name, value));
            }
        }
    }
}
