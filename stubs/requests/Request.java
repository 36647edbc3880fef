package requests;

// Stand-in for the UI runtime's pending request: a callback and the waiter to resume with its result.
public final class Request {
    public final function.Block callback;
    public final waiting.Waiter waiter;

    public Request(function.Block callback, waiting.Waiter waiter) {
        this.callback = callback;
        this.waiter = waiter;
    }
}
