package oc;

import java.nio.charset.Charset;
import java.util.Comparator;

import io.ktor.utils.io.charsets.CharsetJVMKt;

import kotlin.Pair;

// Stand-in for the charset plugin's orderings: kind 0 orders charsets by name, kind 1 orders
// charset-quality pairs by quality, highest first.
public final class b0_2 implements Comparator<Object> {
    private final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        if (kind == 0) {
            return CharsetJVMKt.getName((Charset) x).compareTo(CharsetJVMKt.getName((Charset) y));
        }
        return Float.compare((Float) ((Pair<?, ?>) y).getSecond(), (Float) ((Pair<?, ?>) x).getSecond());
    }
}
