package bc;

// Stand-in for the UI runtime's image drawing block: the image, its radius and colour filter.
public final class a_2 {
    public final float radius;
    public final z1.e_2 image;
    public final z1.j_2 colorFilter;
    public final int kind;

    public a_2(float radius, z1.e_2 image, z1.j_2 colorFilter, int kind) {
        this.radius = radius;
        this.image = image;
        this.colorFilter = colorFilter;
        this.kind = kind;
    }
}
