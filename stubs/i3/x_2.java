package i3;

import kotlin.jvm.functions.Function1;

// Stand-in for the UI runtime's text field value (its text), with the saver (d) whose restore
// function (n) makes one from its saved text.
public final class x_2 {
    public static final Saver d = new Saver(text -> new x_2((String) text));
    public final String a;

    public x_2(String a) {
        this.a = a;
    }

    public static final class Saver {
        public final Function1<Object, Object> n;

        public Saver(Function1<Object, Object> n) {
            this.n = n;
        }
    }
}
