package app.download;

import w.t0_2;

public final class SuspendContinuation extends yd.c_2 {
    public SuspendContinuation(DownloadSession owner, yd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final DownloadSession owner;
    public yd.i frame;
    public t0_2 buffer;
    public int resumeState;
    public Object result;

    @Override
    public final Object t(Object result) {
        this.result = result;
        // flag the state so the resumed call knows it is continuing
        this.resumeState |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so owner.b sees the flagged state and the stored
        // result.
        return owner.b(null, null, this);
    }
}
