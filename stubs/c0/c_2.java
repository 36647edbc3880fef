package c0;

// Stand-in for the UI runtime's empty box: shows its modifier as a node of the composer.
public final class c_2 {
    public static void a(g1.s_2 composer, s1.r_2 modifier) {
        composer.nodes.add(modifier);
    }
}
