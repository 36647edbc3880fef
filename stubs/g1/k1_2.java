package g1;

// Stand-in for the UI runtime's mutable state: a value with a policy.
public final class k1_2 implements b1_2, q1.l_2 {
    private final Object value;
    private final Object policy;

    public k1_2(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object c() {
        return policy;
    }
}
