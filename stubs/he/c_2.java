package he;

import kotlin.jvm.functions.Function1;

// Stand-in name for Kotlin's one-argument function type.
public interface c_2 extends Function1<Object, Object> {
}
