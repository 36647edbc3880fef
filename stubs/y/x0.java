package y;

// Stand-in for the UI runtime's scroll scope: a(delta) scrolls by delta and gives what it used.
public interface x0 {
    float a(float delta);
}
