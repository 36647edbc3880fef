/*
 * An immutable cache record: thirteen final fields that the constructor stores as given, with no
 * checks.
 */
package cache;

public final class CacheEntry {
    public final String key;
    public final String url;
    public final String message;
    public final int statusCode;
    /**
     * An int of flags; this class defines no bit meanings.
     */
    public final int cacheFlags;
    /**
     * The request method as an int code, not as its name.
     */
    public final int method;
    public final long lastAccessed;
    public final long lastValidated;
    public final String integrity;
    /**
     * The headers are kept as one String, not as Header objects.
     */
    public final String responseHeaders;
    public final String storageUri;
    /**
     * Both sizes are longs, so values past Integer.MAX_VALUE fit.
     */
    public final long storageSize;
    public final long uncompressedSize;

    public CacheEntry(String key, String url, String message, int statusCode, int cacheFlags, int method,
            long lastAccessed, long lastValidated, String integrity, String responseHeaders, String storageUri,
            long storageSize, long uncompressedSize) {
        this.key = key;
        this.url = url;
        this.message = message;
        this.statusCode = statusCode;
        this.cacheFlags = cacheFlags;
        this.method = method;
        this.lastAccessed = lastAccessed;
        this.lastValidated = lastValidated;
        this.integrity = integrity;
        this.responseHeaders = responseHeaders;
        this.storageUri = storageUri;
        this.storageSize = storageSize;
        this.uncompressedSize = uncompressedSize;
    }
}
