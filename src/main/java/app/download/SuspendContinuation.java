/*
 * Resumes DownloadSession.b: invokeSuspend stores the result, ORs Integer.MIN_VALUE into
 * resumeState so its other bits are kept (1 becomes 0x80000001), and calls owner.b again with two
 * nulls and this continuation.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import w.t0_2;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(DownloadSession owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final DownloadSession owner;
    public Function2 frame;
    public t0_2 buffer;
    public int resumeState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state so the resumed call knows it is continuing
        this.resumeState |= Integer.MIN_VALUE;
        return owner.b(null, null, this);
    }
}
