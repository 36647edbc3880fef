package requests;

// Stand-in for the UI runtime's pending request: a callback and the waiter to resume with its result.
public final class Request {
    public final kotlin.jvm.functions.Function1 callback;
    public final waiting.Waiter waiter;

    public Request(kotlin.jvm.functions.Function1 callback, waiting.Waiter waiter) {
        this.callback = callback;
        this.waiter = waiter;
    }
}
