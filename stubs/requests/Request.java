package requests;

// Stand-in for the UI runtime's pending request: a callback and the waiter to resume with its result.
public final class Request {
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.coroutines.Continuation waiter;

    public Request(kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation waiter) {
        this.callback = callback;
        this.waiter = waiter;
    }
}
