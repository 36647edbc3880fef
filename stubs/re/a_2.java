package re;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

// Stand-in name for Kotlin's charsets.
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
