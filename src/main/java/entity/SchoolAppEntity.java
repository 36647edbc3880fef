/*
 * Immutable school-app row whose manifest and times arrive already converted to Url and Instant.
 * The readers in the tests throw on a NULL manifest or time instead of building a row.
 */
package entity;

import io.ktor.http.Url;

import kotlin.time.Instant;

/**
 * saStatus holds a RecordStatus or a SchoolAppStatus, as the query that read it converts it.
 */
public final class SchoolAppEntity {
    public final String saUid;
    /**
     * Numeric key that the tests select by, with saUidNum = ?.
     */
    public final long saUidNum;
    public final Url saManifestUrl;
    public final Enum<?> saStatus;
    public final Instant saLastModified;
    public final Instant saStored;

    public SchoolAppEntity(String saUid, long saUidNum, Url saManifestUrl, Enum<?> saStatus, Instant saLastModified,
            Instant saStored) {
        this.saUid = saUid;
        this.saUidNum = saUidNum;
        this.saManifestUrl = saManifestUrl;
        this.saStatus = saStatus;
        this.saLastModified = saLastModified;
        this.saStored = saStored;
    }
}
