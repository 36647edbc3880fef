package ii;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stand-in for the semantics block built for a value: records the receivers it is applied to.
public final class b_2 implements Function1 {
    public final int kind;
    public final Object value;
    public final List<Object> receivers = new ArrayList<>();

    public b_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object receiver) {
        receivers.add(receiver);
        return Unit.INSTANCE;
    }
}
