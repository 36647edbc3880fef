package he;

import kotlin.jvm.functions.Function2;

// Stand-in name for Kotlin's two-argument function type.
public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return h(a, b);
    }
}
