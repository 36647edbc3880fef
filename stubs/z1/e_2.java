package z1;

// Stand-in for the UI runtime's image bitmap: the handle image made for a radius.
public final class e_2 {
    public final float radius;

    public e_2(float radius) {
        this.radius = radius;
    }
}
