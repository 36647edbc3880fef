/*
 * Tests LambdaDispatcher, where one int kind picks what invoke or a database run does. The kinds
 * cover cache and language-map queries, installers that add hooks and handlers to a pc.b_2, an
 * Accept-Charset builder, small value functions, ACRA accessors, a state restorer, an observer
 * broadcast and a path helper. install runs a kind on a fresh pc.b_2, checks that it returned
 * Unit, and hands the builder back for inspection.
 */
package app.lambdas;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_16;
import static java.nio.charset.StandardCharsets.UTF_16BE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testing.TestDb.insert;
import static testing.TestDb.run;

import cache.CacheEntry;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import langmap.LangMapEntity;
import langmap.PropType;
import langmap.TopParentType;
import org.acra.collector.ConfigurationCollector;
import org.acra.config.RetryPolicy;
import org.junit.jupiter.api.Test;
import testing.TestDb;

class LambdaDispatcherTest {
    final j6.v_2 db = TestDb.open();

    static Object call(int kind, Object argument) {
        return new LambdaDispatcher(kind).invoke(argument);
    }

    static pc.b_2 install(int kind, Object config) {
        pc.b_2 builder = new pc.b_2(config);
        assertSame(Unit.INSTANCE, call(kind, builder));
        return builder;
    }

    @Test
    void unlockedCacheEntriesLeastRecentlyAccessedFirstAndTheirSize() {
        assertEquals(0L, run(new LambdaDispatcher(4), db));
        // The placeholders are key, lastAccessed, integrity and storageSize, in that order.
        String sql = "INSERT INTO CacheEntry VALUES (?, 'u', 'OK', 200, 1, 2, ?, 7, ?, 'h', 's', ?, 9)";
        insert(db, sql, "locked", 1L, "i", 1000L);
        insert(db, sql, "b", 5L, "i", 20L);
        insert(db, sql, "a", 2L, null, 3L);
        // The lock keeps 'locked' out of both the list and the total, though it was accessed first
        // and holds size 1000.
        insert(db, "INSERT INTO RetentionLock VALUES (1, 'locked', 'r', 0)");
        List<CacheEntry> rows = (List<CacheEntry>) run(new LambdaDispatcher(3), db);
        // a, accessed at 2, precedes b at 5, and the total is 3 + 20 = 23.
        assertEquals(List.of("a", "b"), rows.stream().map(row -> row.key).toList());
        assertNull(rows.get(0).integrity);
        assertEquals(200, rows.get(1).statusCode);
        assertEquals(23L, run(new LambdaDispatcher(4), db));
        for (int i = 0; i < 100; i++) {
            insert(db, sql, "k" + i, 10L + i, "i", 0L);
        }
        // 102 entries are now unlocked but kind 3 returns 100, so the list is capped.
        assertEquals(100, ((List<?>) run(new LambdaDispatcher(3), db)).size());
    }

    @Test
    void langMapEntriesOfTopParentType1() {
        String sql = "INSERT INTO LangMapEntity VALUES (?, ?, 5, 6, 2, 7, 'en', ?, 'Title')";
        insert(db, sql, 1L, 1, null);
        insert(db, sql, 2L, 2, "GB");
        // Kind 15 takes only top parent type 1, so row 2, with type 2, is left out.
        List<LangMapEntity> rows = (List<LangMapEntity>) run(new LambdaDispatcher(15), db);
        assertEquals(1, rows.size());
        assertEquals(TopParentType.COMPATIBLE_APP, rows.get(0).lmeTopParentType);
        assertEquals(PropType.DESCRIPTION, rows.get(0).lmePropType);
        assertNull(rows.get(0).lmeRegion);
    }

    @Test
    void pluginsInstallTheirHandlers() {
        pc.b_2 b = install(6, null);
        assertEquals(List.of(oc.a_2.n, oc.a_2.m), b.hooks);
        assertEquals(3, ((c.g_2) b.handlers.get(0)).a);
        assertEquals(3, ((c6.x_2) b.handlers.get(1)).c);

        oc.m_2 m = new oc.m_2();
        m.c = true;
        m.b.add("x");
        // Kind 7 edits the config it is given: c becomes false and one entry carrying 2 is added
        // to a, while b keeps 'x'.
        assertSame(Unit.INSTANCE, call(7, m));
        assertFalse(m.c);
        assertEquals(2, ((oc.e_2) m.a.get(0)).a);

        b = install(8, null);
        assertEquals(List.of(uc.a_2.g), b.a.s.phases);
        assertEquals(3, ((c6.w_2) b.a.s.blocks.get(0)).c);

        install(9, new oc.s0_2());
        assertTrue(oc.l_2.a().messages.get(0).startsWith("The SaveBodyPlugin plugin is deprecated"));

        // This install reads m as kind 7 left it, with c false, a as its list and b holding 'x',
        // so reordering these steps changes what is checked.
        b = install(10, m);
        assertEquals(List.of(pc.g_2.n, pc.g_2.m, oc.a_2.q, oc.a_2.o), b.hooks);
        assertFalse(((c.j_2) b.handlers.get(0)).a);
        assertEquals(m.a, ((oc.p_2) b.handlers.get(1)).a);
        assertEquals(List.of("x"), ((oc.q_2) b.handlers.get(2)).a);
        assertEquals(1, ((oc.q_2) b.handlers.get(3)).c);

        b = install(12, new oc.d0_2());
        assertSame(b, ((c6.w_2) b.handlers.get(0)).a);
        assertEquals(5, ((c6.w_2) b.handlers.get(0)).c);

        b = install(13, null);
        assertEquals(List.of(oc.a_2.r), b.hooks);
        assertSame(b, ((oc.p_2) b.handlers.get(0)).a);

        oc.o0_2 timeouts = new oc.o0_2();
        timeouts.a = 1;
        timeouts.b = 2;
        timeouts.c = 3;
        b = install(14, timeouts);
        lc.b_2 handler = (lc.b_2) b.handlers.get(0);
        // The int timeouts 1, 2 and 3 reach the handler as longs.
        assertEquals(List.of(1L, 2L, 3L), List.of(handler.a, handler.b, handler.c));

        qc.b_2 q = new qc.b_2();
        q.b = "url";
        q.a_3 = "request";
        b = install(25, q);
        assertEquals(List.of(pc.g_2.o, pc.g_2.p), b.hooks);
        qc.e_2 e = (qc.e_2) b.handlers.get(1);
        assertEquals(List.of("url", "request", b), List.of(e.a, e.b, e.c));
        assertEquals("request", ((qc.d_2) b.handlers.get(0)).b);
    }

    /**
     * Every kind 11 install adds the same two hooks and hands config.c, by identity, to its second
     * handler; the first handler is returned.
     */
    static oc.z_2 acceptCharset(oc.x_2 config) {
        pc.b_2 b = install(11, config);
        assertEquals(List.of(oc.a_2.p, pc.g_2.p), b.hooks);
        assertSame(config.c, ((oc.a0_2) b.handlers.get(1)).a);
        return (oc.z_2) b.handlers.get(0);
    }

    @Test
    void acceptCharsetListsUnweightedByNameThenByQuality() {
        assertEquals("UTF-8", acceptCharset(new oc.x_2()).a);
        oc.x_2 config = new oc.x_2();
        config.c = UTF_16BE;
        // With nothing listed or weighted, the header is just config.c's name.
        oc.z_2 alone = acceptCharset(config);
        assertEquals("UTF-16BE", alone.a);
        assertSame(UTF_8, alone.b);

        config.b.put(US_ASCII, 0.456f);
        config.b.put(UTF_8, 1f);
        oc.z_2 weighted = acceptCharset(config);
        // Weighted charsets come by quality, highest first, and 0.456 is written rounded to 0.46.
        assertEquals("UTF-8;q=1.0,US-ASCII;q=0.46", weighted.a);
        assertSame(UTF_8, weighted.b);

        config.a.addAll(List.of(UTF_16, US_ASCII, ISO_8859_1));
        oc.z_2 all = acceptCharset(config);
        // Listed charsets come first, sorted by name and unweighted; US-ASCII, in both, appears
        // once with its weight, and config.c's UTF-16BE is gone from the header.
        assertEquals("ISO-8859-1,UTF-16,UTF-8;q=1.0,US-ASCII;q=0.46", all.a);
        assertSame(ISO_8859_1, all.b);

        // A quality above 1 makes the install throw.
        config.b.put(UTF_16BE, 1.5f);
        assertThrows(IllegalStateException.class, () -> call(11, new pc.b_2(config)));
    }

    @Test
    void smallFunctions() {
        assertEquals("k=null", call(5, new java.util.AbstractMap.SimpleEntry<>("k", null)));
        qc.a_2 config = new qc.a_2();
        config.a = 42;
        assertEquals("42", call(26, config));
        // Kind 27 gives true for null but false for an empty string, so empty does not count as
        // missing.
        assertEquals(true, call(27, null));
        assertEquals(false, call(27, ""));
        assertEquals("assigneeperson", call(28, null));
        assertEquals(Map.of("a", "b"), ((p1.d_2) call(20, Map.of("a", "b"))).a);
        Object value = new Object();
        assertSame(value, call(21, value));
        assertSame(ze.h_2.l, call(22, null));
        // These kinds return Unit, even for a null argument.
        for (int kind : new int[] {0, 2, 24}) {
            assertSame(Unit.INSTANCE, call(kind, null));
        }
    }

    @Test
    void crashReporterFunctions() {
        // Kinds 16 to 18 read ACRA values: the collector prefix, then a failed sender's exception
        // and name.
        assertEquals("UI_MODE_", call(16, new ConfigurationCollector.Prefix("UI_MODE_")));
        Exception failure = new Exception();
        RetryPolicy.FailedSender failed = new RetryPolicy.FailedSender("sender", failure);
        assertSame(failure, call(17, failed));
        assertEquals("sender", call(18, failed));
    }

    @Test
    void restoresATextStateThroughTheSaverAndKeepsItsPolicy() {
        Object policy = new Object();
        // Kind 19 turns the string value into an i3.x_2 holding it and keeps the policy object by
        // identity; a null value stays null.
        g1.k1_2 restored = (g1.k1_2) call(19, new g1.k1_2("abc", policy));
        assertEquals("abc", ((i3.x_2) restored.getValue()).a);
        assertSame(policy, restored.c());
        assertNull(((g1.k1_2) call(19, new g1.k1_2(null, policy))).getValue());
        g1.b1_2 notAStateObject = new g1.b1_2() {
            public Object getValue() {
                return "abc";
            }

            public Object c() {
                return policy;
            }
        };
        // Any other g1.b1_2, even with the same value and policy, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> call(19, notAStateObject));
    }

    @Test
    void callsTheObserversPresentAtTheStartUnderTheLock() {
        List<Object> seen = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> late = value -> seen.add("late");
        // The observer list is static, so it is cleared before and after to keep other tests'
        // observers out.
        q1.k_2.i.clear();
        q1.k_2.i.add((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            assertTrue(Thread.holdsLock(q1.k_2.c));
            // Adding during the broadcast neither fails nor reaches 'late': only observers present
            // at the start are called.
            q1.k_2.i.add(late);
            return seen.add(value);
        });
        assertSame(Unit.INSTANCE, call(23, "changed"));
        assertEquals(List.of("changed"), seen);
        q1.k_2.i.clear();
    }

    @Test
    void basePathOfAPathValue() {
        rf.d_2 existing = new rf.d_2(null);
        pe.b_2 absolute = new pe.b_2(Path.of("/a"), null);
        // Kind -1 returns a stored rf.d_2 when there is one, else wraps an absolute path's value
        // in a new one, and gives null for a relative path.
        assertSame(existing, call(-1, new pe.b_2(Path.of("/a"), existing)));
        assertSame(absolute, ((rf.d_2) call(-1, absolute)).a);
        assertNull(call(-1, new pe.b_2(Path.of("a"), null)));
        assertSame(absolute, ((rf.d_2) call(1, absolute)).a);
    }
}
