/*
 * Tests HeadersParser, HeadersBuilder and HeadersView: name lookups ignore case, get returns the
 * first value and getAll every value in order. A HeadersView is built from a Header list, a map or
 * an array of views, with an int saying which, or straight from ktor or OkHttp headers.
 */
package app.headers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class HeadersTest {
    static List<String> pairs(HeadersBuilder builder) {
        return builder.entries.stream().map(h -> ((Header) h).name + "=" + ((Header) h).value).toList();
    }

    @Test
    void parseSplitsCrlfLinesTrimsAndKeepsFurtherColons() {
        // Only CRLF ends a line; names and values are trimmed and only the first colon splits, so
        // X-Time keeps 12:30:00, and a line without a colon has an empty value.
        HeadersView headers = HeadersParser.parse(" Content-Type : text/html \r\nX-Time: 12:30:00\r\nflag\r\ncontent-type: b\r\nA: 1\nB: 2");
        assertEquals("text/html", headers.get("CONTENT-TYPE"));
        assertEquals(List.of("text/html", "b"), headers.getAll("content-type"));
        assertEquals("12:30:00", headers.get("x-time"));
        assertEquals("", headers.get("flag"));
        // The bare \n did not split, so 'B: 2' is part of A's value.
        assertEquals("1\nB: 2", headers.get("a"));
        assertNull(headers.get("missing"));
        assertEquals(Set.of("Content-Type", "X-Time", "flag", "content-type", "A"), headers.names());
    }

    @Test
    void builderClearsANameOnceThenAppends() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.add("A", "1");
        builder.add("B", "2");
        builder.add("a", "3");
        // The first add of a name, in any case, removes its earlier values: 'a' drops A=1 and
        // keeps B=2.
        assertEquals(List.of("B=2", "a=3"), pairs(builder));
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("b", List.of("4", "5"));
        map.put("C", List.of("6"));
        builder.addAll(new HeadersView(2, map));
        // addAll follows the same rule: the first b clears B=2, the second b value is kept, and C
        // is appended.
        assertEquals(List.of("a=3", "b=4", "b=5", "C=6"), pairs(builder));
    }

    @Test
    void viewsAnswerOverEverySource() {
        io.ktor.http.Headers client = io.ktor.http.HeadersKt.headersOf("Accept", List.of("x", "y"));
        okhttp3.Headers other = okhttp3.Headers.of("Host", "h");
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("Accept", List.of("m"));
        map.put("Empty", null);
        HeadersView list = new HeadersView(0, List.of(new Header("Accept", "l1"), new Header("accept", "l2")));
        HeadersView fromClient = new HeadersView(client);
        HeadersView fromMap = new HeadersView(2, map);
        HeadersView fromOther = new HeadersView(other);

        assertEquals("l1", list.get("ACCEPT"));
        assertEquals(Set.of("Accept", "accept"), list.names());
        assertEquals("x", fromClient.get("accept"));
        assertEquals(List.of("x", "y"), fromClient.getAll("Accept"));
        assertEquals(List.of(), fromClient.getAll("Host"));
        assertEquals(Set.of("Accept"), fromClient.names());
        assertEquals("m", fromMap.get("accept"));
        // A name mapped to null reads as absent: null from get and an empty list from getAll.
        assertNull(fromMap.get("Empty"));
        assertEquals(List.of(), fromMap.getAll("empty"));
        assertEquals(map.keySet(), fromMap.names());
        assertEquals("h", fromOther.get("host"));
        assertEquals(List.of("h"), fromOther.getAll("Host"));
        assertEquals(Set.of("Host"), fromOther.names());

        // The first source holding the name answers, so Accept comes from the ktor headers and not
        // the list, and getAll does not merge sources; names here are lowercased and merged.
        HeadersView all = new HeadersView(3, new Headers[] {fromOther, fromClient, list});
        assertEquals("x", all.get("Accept"));
        assertEquals(List.of("x", "y"), all.getAll("accept"));
        assertEquals("h", all.get("HOST"));
        assertNull(all.get("none"));
        assertEquals(List.of(), all.getAll("none"));
        assertEquals(Set.of("host", "accept"), all.names());
    }
}
