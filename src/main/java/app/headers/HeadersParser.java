/*
 * Turns a raw header block into a list-backed HeadersView: the text is split on CRLF and each line
 * becomes one Header, with duplicate names and line order kept.
 */
package app.headers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class HeadersParser {

    public static HeadersView parse(String str) {
        CharSequence trimmed;
        Intrinsics.checkNotNullParameter(str, "headersString");
        Iterable lines = StringsKt.split(str, new String[]{"\r\n"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            Intrinsics.checkNotNullParameter(line, "headerLine");
            // Limit 2 splits only at the first colon, so "Host: a:80" gives name "Host" and value
            // "a:80"; a line with no colon becomes a name with an empty value, and an empty input
            // yields one header with both parts empty.
            List parts = StringsKt.split(line, new char[]{':'}, false, 2);
            String headerName = StringsKt.trim((String) CollectionsKt.first(parts)).toString();
            String rawValue = (String) CollectionsKt.getOrNull(parts, 1);
            String headerValue = (rawValue == null || (trimmed = StringsKt.trim(rawValue)) == null) ? "" : trimmed.toString();
            arrayList.add(new Header(headerName, headerValue));
        }
        return new HeadersView(0, arrayList);
    }
}
