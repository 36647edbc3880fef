package pc;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the HTTP client's plugin builder: holds the plugin's config (b) and a client (a)
// whose send pipeline (s) takes interceptors, and records every handler installed on a hook.
public final class b_2 {
    public final Client a = new Client();
    public final Object b;
    public final List<Object> hooks = new ArrayList<>();
    public final List<Object> handlers = new ArrayList<>();

    public b_2(Object b) {
        this.b = b;
    }

    public void a(Object hook, Object handler) {
        hooks.add(hook);
        handlers.add(handler);
    }

    public static final class Client {
        public final Pipeline s = new Pipeline();
    }

    public static final class Pipeline {
        public final List<Object> phases = new ArrayList<>();
        public final List<Object> blocks = new ArrayList<>();

        public void f(Object phase, Object block) {
            phases.add(phase);
            blocks.add(block);
        }
    }
}
