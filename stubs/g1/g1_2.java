package g1;

// Stand-in for the UI runtime's int state: g() reads it, set(value) writes it.
public final class g1_2 {
    private int value;

    public g1_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
