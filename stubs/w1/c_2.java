package w1;

// Stand-in for the UI runtime's cache draw scope over a draw scope l: b(block) sets what is drawn
// with the content and returns it as the draw result.
public final class c_2 {
    public final b2.d_2 l;
    public Object onDraw;

    public c_2(b2.d_2 l) {
        this.l = l;
    }

    public Object b(Object block) {
        this.onDraw = block;
        return block;
    }
}
