/*
 * Immutable OPDS feed row: the feed's numeric id, its Url, a long hash of that Url, a long
 * last-modified header value and an ETag string.
 */
package opds;

import io.ktor.http.Url;

public final class OpdsFeedEntity {
    public final long ofeUid;
    public final Url ofeUrl;
    public final long ofeUrlHash;
    public final long ofeLastModifiedHeader;
    public final String ofeEtag;

    public OpdsFeedEntity(long ofeUid, Url ofeUrl, long ofeUrlHash, long ofeLastModifiedHeader,
            String ofeEtag) {
        this.ofeUid = ofeUid;
        this.ofeUrl = ofeUrl;
        this.ofeUrlHash = ofeUrlHash;
        this.ofeLastModifiedHeader = ofeLastModifiedHeader;
        this.ofeEtag = ofeEtag;
    }
}
