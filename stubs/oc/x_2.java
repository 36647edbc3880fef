package oc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Stand-in for the charset plugin's config: charsets without a quality, charsets with their
// quality, and the response charset (UTF-8 unless set).
public final class x_2 {
    public final Set<Charset> a = new HashSet<>();
    public final Map<Charset, Float> b = new HashMap<>();
    public Charset c = StandardCharsets.UTF_8;
}
