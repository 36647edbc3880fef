package zg;

// Stand-in for the UI runtime's positioned content and handle image. d shows content at the
// provider's offset as a node of the composer; u makes the handle image for a radius.
public final class r_2 {
    public final long offset;
    public final s1.c_2 alignment;
    public final o1.e_2 content;

    private r_2(long offset, s1.c_2 alignment, o1.e_2 content) {
        this.offset = offset;
        this.alignment = alignment;
        this.content = content;
    }

    public static void d(w0.m_2 offsetProvider, s1.c_2 alignment, o1.e_2 content, g1.s_2 composer, int changed) {
        composer.nodes.add(new r_2(offsetProvider.a(), alignment, content));
    }

    public static z1.e_2 u(w1.c_2 scope, float radius) {
        return new z1.e_2(radius);
    }
}
