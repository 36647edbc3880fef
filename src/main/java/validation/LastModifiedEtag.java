/*
 * Immutable pair of a long last-modified value and an ETag string.
 */
package validation;

public final class LastModifiedEtag {
    public final long lastModified;
    public final String etag;

    public LastModifiedEtag(long lastModified, String etag) {
        this.lastModified = lastModified;
        this.etag = etag;
    }
}
