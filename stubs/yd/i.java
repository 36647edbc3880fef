package yd;

import kotlin.jvm.functions.Function2;

// Stand-in name for Kotlin's suspend lambda: invoke(receiver, continuation) gives its result, or
// COROUTINE_SUSPENDED and later resumes the continuation.
public interface i extends Function2<Object, Object, Object> {
}
