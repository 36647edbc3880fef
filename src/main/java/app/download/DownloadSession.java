/*
 * Keeps the first visible index and offset in two state holders, along with the latest layout, and
 * runs scroll blocks with itself as their scope. A block started before any layout arrives is
 * parked in waiting, and setLayout resumes it. The scroll step a only adjusts the offset.
 */
package app.download;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * A scrollable list state: the first visible item's index and scroll offset, and the last layout.
 * It is also the scroll scope its scroll blocks receive.
 */
public final class DownloadSession implements y.j1_2, y.x0 {
    /**
     * Compared by identity in b. A layout with an empty list passed to setLayout is another
     * object, so it still counts as a first layout.
     */
    private static final VisibleLayout NONE = new VisibleLayout(List.of());

    public final Position scrollPosition = new Position();
    private VisibleLayout layout = NONE;
    private final List<SuspendContinuation> waiting = new ArrayList<>();

    // The last layout, or one without items before the first.
    public VisibleLayout currentLayout() {
        return layout;
    }

    // Takes a new layout; scrolls that waited for the first one go on.
    public void setLayout(VisibleLayout layout) {
        this.layout = layout;
        // Copy, then clear, so that resuming a frame never alters the list being walked.
        List<SuspendContinuation> resumed = new ArrayList<>(waiting);
        waiting.clear();
        for (SuspendContinuation frame : resumed) {
            frame.resumeWith(Unit.INSTANCE);
        }
    }

    // Makes index the first visible item, scrolled by nothing.
    public void snapTo(int index) {
        scrollPosition.indexState.set(index);
        scrollPosition.offsetState.set(0);
    }

    // Moves the first visible item's scroll offset by delta, rounded, and gives delta.
    @Override
    public float a(float delta) {
        // Only the rounded delta is added, but the whole delta is returned as used: 2.6 adds 3 and
        // gives 2.6. A NaN delta makes roundToInt throw.
        scrollPosition.offsetState.set(scrollPosition.offsetState.g() + MathKt.roundToInt(delta));
        return delta;
    }

    /**
     * Scrolls: runs block over this session once it has its first layout, suspending until then,
     * and gives what block gives (COROUTINE_SUSPENDED while it waits). No other scroll runs here,
     * so priority decides nothing.
     */
    public Object b(w.t0_2 priority, Function2 block, ContinuationImpl continuation) {
        SuspendContinuation frame;
        // A SuspendContinuation whose resumeState has the sign bit set is reused with the bit
        // cleared; any other continuation gets a fresh frame at state 0.
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        switch (frame.resumeState) {
            case 0:
                if (layout == NONE) {
                    // The block is kept on the frame because the resumed call takes it from there,
                    // not from its argument.
                    frame.frame = block;
                    frame.resumeState = 1;
                    waiting.add(frame);
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                block = frame.frame;
                frame.frame = null;
                break;
            default:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
        }
        // State 2 is set before the block runs. If the block suspends, the later resume returns
        // the block's result through the default branch.
        frame.resumeState = 2;
        return block.invoke(this, frame);
    }

    // The first visible item's index and its scroll offset.
    public static final class Position {
        public final g1.g1_2 indexState = new g1.g1_2(0);
        public final g1.g1_2 offsetState = new g1.g1_2(0);
    }
}
