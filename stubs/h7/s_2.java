package h7;

import java.nio.charset.Charset;

// Stand-in for the HTTP library's charset name.
public final class s_2 {
    public static String R(Charset charset) {
        return charset.name();
    }
}
