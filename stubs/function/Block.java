package function;

import kotlin.jvm.functions.Function1;

// Stand-in name for Kotlin's one-argument function type.
public interface Block extends Function1<Object, Object> {
}
