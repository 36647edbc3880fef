package waiting;

import kotlin.coroutines.Continuation;

// Stand-in name for Kotlin's continuation: resume hands a result (a value or a failed Result) on.
public interface Waiter extends Continuation<Object> {
    default void resume(Object result) {
        resumeWith(result);
    }
}
