package w1;

import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

// Stand-in name for Ktor's URL parser.
public final class d_2 {
    public static Url d(String text) {
        return URLUtilsKt.Url(text);
    }
}
