/*
 * Drives OffsetScroller over two list states: a DownloadSession, passed with 0, whose layout and
 * scroll position the test sets, and an h0.b0_2, passed with 1, whose fields it sets by hand. Each
 * test checks offsetFor, the span ends, maxIndex, what scrollTo writes back, and that a(...)
 * applies the function given first.
 */
package app.download;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class OffsetScrollerTest {
    @Test
    void overADownloadSession() {
        DownloadSession session = new DownloadSession();
        OffsetScroller scroller = new OffsetScroller(delta -> delta / 2, session, 0);
        // Before any layout is set, offsets and the largest index are 0.
        assertEquals(0, scroller.offsetFor(3));
        assertEquals(0, scroller.maxIndex());
        session.setLayout(new VisibleLayout(List.of(new VisibleItem(4, -20, 40), new VisibleItem(5, 20, 60), new VisibleItem(7, 80, 50))));
        session.scrollPosition.indexState.set(4);
        session.scrollPosition.offsetState.set(20);
        assertEquals(20, scroller.offsetFor(5));
        assertEquals(0, scroller.offsetFor(6));
        // Index 10 is 6 steps of 50 past index 4 and index 2 is 2 steps before it, each less the
        // offset 20, giving 280 and −120.
        assertEquals(6 * 50 - 20, scroller.offsetFor(10));
        assertEquals(-2 * 50 - 20, scroller.offsetFor(2));
        assertEquals(4, scroller.spanStart());
        assertEquals(20, scroller.spanEnd());
        assertEquals(7, scroller.maxIndex());
        scroller.scrollTo(9);
        assertEquals(9, session.scrollPosition.indexState.g());
        assertEquals(0, session.scrollPosition.offsetState.g());
        assertEquals(1.5f, scroller.a(3f));
        // Inside the block the scope is the function: a(12.6f) returns 12.6 and moves the offset,
        // which scrollTo(2) reset to 0, to 13.
        assertEquals(12.6f, session.b(null, (scope, frame) -> {
            OffsetScroller inScope = new OffsetScroller((y.x0) scope, session, 0);
            inScope.scrollTo(2);
            return inScope.a(12.6f);
        }, null));
        assertEquals(2, session.scrollPosition.indexState.g());
        assertEquals(13, session.scrollPosition.offsetState.g());
    }

    @Test
    void overTheOtherListState() {
        h0.b0_2 list = new h0.b0_2();
        list.current = 3;
        list.itemSize = 100;
        list.g = 450;
        list.e = 2;
        list.f = 30;
        list.layout.a = List.of(new h0.g_2(2), new h0.g_2(4));
        OffsetScroller scroller = new OffsetScroller(delta -> delta + 1, list, 1);
        // Index 4 is one item size of 100 after current 3 and index 0 three before it, giving 100
        // and −300.
        assertEquals(100, scroller.offsetFor(4));
        assertEquals(150, scroller.offsetFor(9));
        assertEquals(-300, scroller.offsetFor(0));
        list.d.d.set(1);
        assertEquals(0, scroller.offsetFor(4));
        assertEquals(2, scroller.spanStart());
        assertEquals(30, scroller.spanEnd());
        assertEquals(4, scroller.maxIndex());
        scroller.scrollTo(6);
        assertEquals(List.of(6, 0f, true), list.snapped);
        assertEquals(2f, scroller.a(1f));
        // Before its items are measured the item size is 0: the fraction is 0 / 0f, not a crash.
        list.itemSize = 0;
        scroller.scrollTo(1);
        assertEquals(List.of(1, Float.NaN, true), list.snapped);
    }
}
