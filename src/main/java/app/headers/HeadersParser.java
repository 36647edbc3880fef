package app.headers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import re.n_2;

import td.m_2;

public final class HeadersParser {

    /**
     * Result is kind 0, so get returns the first parsed header whose name matches.
     */
    public static HeadersView parse(String str) {
        CharSequence trimmed;
        Intrinsics.checkNotNullParameter(str, "headersString");
        // "\r\n" is the only delimiter given, so a bare "\n" stays inside a line.
        Iterable lines = n_2.x0(str, new String[]{"\r\n"}, 6);
        ArrayList arrayList = new ArrayList(td.n_2.Z(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            Intrinsics.checkNotNullParameter(line, "headerLine");
            List parts = n_2.y0(line, new char[]{':'}, 2);
            String headerName = n_2.J0((String) m_2.k0(parts)).toString();
            String rawValue = (String) m_2.n0(1, parts);
            // A line with no second part gets "" as its value, never null.
            String headerValue = (rawValue == null || (trimmed = n_2.J0(rawValue)) == null) ? "" : trimmed.toString();
            arrayList.add(new Header(headerName, headerValue));
        }
        return new HeadersView(0, arrayList);
    }
}
