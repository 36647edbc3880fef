package androidx.compose.foundation.layout;

import java.util.List;

// Stand-in for the UI runtime's size modifier: chains an element holding the width and height.
public final class c_2 {
    public final float width;
    public final float height;

    private c_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static s1.r_2 m(s1.r_2 modifier, float width, float height) {
        return modifier.i(new s1.r_2(List.of(new c_2(width, height))));
    }
}
