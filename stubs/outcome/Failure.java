package outcome;

// Stand-in name for building Kotlin's failed Result.
public final class Failure {
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
