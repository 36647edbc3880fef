package oc;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an HTTP client plugin's config: two lists of handlers and a flag.
public final class m_2 {
    public final List<Object> a = new ArrayList<>();
    public final List<Object> b = new ArrayList<>();
    public boolean c;
}
