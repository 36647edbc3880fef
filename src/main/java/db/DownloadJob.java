/*
 * An immutable record of one download job, stored as given.
 */
package db;

import io.ktor.http.Url;

public final class DownloadJob {
    public final int djUid;
    /**
     * djType, djStatus and djCreationType are bare int codes; no enum ties them to values here.
     */
    public final int djType;
    public final int djStatus;
    public final String djName;
    public final Url djPubManifestUrl;
    /**
     * Stored beside the Url, not computed from it here.
     */
    public final long djPubManifestHash;
    public final long djTimeCreated;
    public final int djCreationType;

    public DownloadJob(int djUid, int djType, int djStatus, String djName, Url djPubManifestUrl,
            long djPubManifestHash, long djTimeCreated, int djCreationType) {
        this.djUid = djUid;
        this.djType = djType;
        this.djStatus = djStatus;
        this.djName = djName;
        this.djPubManifestUrl = djPubManifestUrl;
        this.djPubManifestHash = djPubManifestHash;
        this.djTimeCreated = djTimeCreated;
        this.djCreationType = djCreationType;
    }
}
