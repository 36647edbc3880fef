package oc;

import java.nio.charset.Charset;
import java.util.Comparator;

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
            return h7.s_2.R((Charset) x).compareTo(h7.s_2.R((Charset) y));
        }
        return Float.compare((Float) ((Pair<?, ?>) y).getSecond(), (Float) ((Pair<?, ?>) x).getSecond());
    }
}
