/*
 * Checks that DownloadSession.b, given a caller continuation, reports suspension at once but runs
 * its block only when a layout is set. It hands the block a SuspendContinuation owned by the
 * session, and resuming that frame stores the result and completes the caller.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.jupiter.api.Test;

class SuspendContinuationTest {
    @Test
    void resumingGoesOnWhereTheSessionSuspended() {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List<Object> done = new ArrayList<>();
        // invokeSuspend returns its input, so the value resumed into the frame reaches done
        // unchanged.
        ContinuationImpl caller = new ContinuationImpl(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done.add(result);
            }
        }) {
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        DownloadSession session = new DownloadSession();
        List<Object> runs = new ArrayList<>();
        assertSame(suspended, session.b(null, (scope, frame) -> {
            runs.add(frame);
            return suspended;
        }, caller));
        assertEquals(List.of(), runs);
        // Setting the layout runs the deferred block, and only once.
        session.setLayout(new VisibleLayout(List.of()));
        SuspendContinuation frame = (SuspendContinuation) runs.get(0);
        assertSame(session, frame.owner);
        // Resuming the frame does not run the block again.
        frame.resumeWith("scrolled");
        assertEquals("scrolled", frame.result);
        assertEquals(1, runs.size());
        assertEquals(List.of("scrolled"), done);
    }
}
