package he;

import kotlin.jvm.functions.Function3;

// Stand-in name for Kotlin's three-argument function type.
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object e(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return e(a, b, c);
    }
}
