/*
 * Computes scroll offsets and issues scroll commands for two kinds of scroll state, chosen by
 * kind. Kind 0 casts source to a DownloadSession and reads its visible layout and scroll position,
 * and any other kind casts source to an h0.b0_2. offsetFor uses spanStart, spanEnd and maxIndex to
 * choose between an exact visible offset and an extrapolated one, and scrollTo moves the source to
 * a position.
 */
package app.download;

import g1.g1_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import y.j1_2;
import y.x0;

public final class OffsetScroller implements x0 {
    public final int kind;
    public final j1_2 source;
    public final x0 inner;

    public OffsetScroller(x0 inner, j1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
        this.inner = inner;
    }

    /**
     * Both branches delegate to inner, so kind changes nothing here.
     */
    @Override
    public final float a(float factor) {
        switch (kind) {
            case 0:
                return inner.a(factor);
            default:
                return inner.a(factor);
        }
    }

    public final int offsetFor(int position) {
        switch (kind) {
            case 0: {
                DownloadSession session = (DownloadSession) source;
                VisibleLayout layout = session.currentLayout();
                List spans = (List) layout.visibleItems;
                // With nothing visible there is no item to measure from, so 0 is returned.
                if (spans.isEmpty()) {
                    return 0;
                }
                int start = spanStart();
                if (position > maxIndex() || start > position) {
                    // target outside the visible range: extrapolate from the first visible item
                    int width = k8.a_2.x0(layout);
                    // With spanStart 10, spanEnd 30 and width 100, position 13 gives 3 × 100 − 30
                    // = 270, and position 8 gives −230.
                    return (position - spanStart()) * width - spanEnd();
                }
                Object exact = null;
                int size = spans.size();
                // Searches the visible items in order. An index inside the range but absent from
                // the list yields 0.
                for (int i = 0; i < size; i++) {
                    Object span = spans.get(i);
                    if (((VisibleItem) span).index == position) {
                        exact = span;
                        break;
                    }
                }
                VisibleItem match = (VisibleItem) exact;
                return match != null ? match.offset : 0;
            }
            default: {
                h0.b0_2 d = (h0.b0_2) source;
                int prev = position - d.k();
                // Equals round(o() × (position − k() − g())): with o() 50, k() 4 and g() 0.5,
                // position 6 gives 75.
                int sizePx = MathKt.roundToInt(d.o() * prev - ((g1_2) d.d.d).g() * d.o() + 0);
                // Clamps Y(d) + sizePx into d.h..d.g and then subtracts Y(d): with Y 100, sizePx
                // 500, h 0 and g 400, the result is 300. coerceIn throws if d.h exceeds d.g.
                return (int) (RangesKt.coerceIn(d8.g_2.Y(d) + sizePx, d.h, d.g) - d8.g_2.Y(d));
            }
        }
    }

    public final int spanStart() {
        switch (kind) {
            case 0:
                return ((DownloadSession) source).scrollPosition.indexState.g();
            default:
                return ((h0.b0_2) source).e;
        }
    }

    public final int spanEnd() {
        switch (kind) {
            case 0:
                return ((DownloadSession) source).scrollPosition.offsetState.g();
            default:
                return ((h0.b0_2) source).f;
        }
    }

    public final int maxIndex() {
        switch (kind) {
            case 0: {
                DownloadSession session = (DownloadSession) source;
                VisibleItem max = (VisibleItem) CollectionsKt.lastOrNull((List) session.currentLayout().visibleItems);
                return max != null ? max.index : 0;
            }
            default: {
                h0.b0_2 d = (h0.b0_2) source;
                // CollectionsKt.last throws NoSuchElementException when the list is empty, whereas
                // the kind 0 branch returns 0.
                h0.g_2 last = (h0.g_2) CollectionsKt.last(d.l().a);
                return last.a;
            }
        }
    }

    public final void scrollTo(int position) {
        switch (kind) {
            case 0: {
                DownloadSession session = (DownloadSession) source;
                session.snapTo(position);
                return;
            }
            default: {
                h0.b0_2 d = (h0.b0_2) source;
                // The offset argument 0 / o() is 0 for any nonzero o() and NaN when o() is 0.
                d.t(position, 0 / (float) d.o(), true);
                return;
            }
        }
    }
}
