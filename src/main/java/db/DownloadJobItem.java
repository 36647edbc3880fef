/*
 * An immutable record of one download item; the constructor keeps every argument unchecked.
 */
package db;

import io.ktor.http.Url;

public final class DownloadJobItem {
    public final int djiUid;
    /**
     * An int, the same type as DownloadJob.djUid.
     */
    public final int djiDjUid;
    /**
     * Longs; nothing here keeps djiTransferred at or below djiTotalSize.
     */
    public final long djiTotalSize;
    public final long djiTransferred;
    /**
     * A plain int count with no upper bound set here.
     */
    public final int djiAttemptCount;
    public final Url djiUrl;
    public final String djiDest;
    public final int djiType;
    public final int djiStatus;
    public final long djiEntityEtag;
    /**
     * A long, the same type as RetentionLock.lockId.
     */
    public final long djiLockIdToRelease;
    /**
     * Text only; this class touches no file.
     */
    public final String djiPartialTmpFile;

    public DownloadJobItem(int djiUid, int djiDjUid, long djiTotalSize, long djiTransferred, int djiAttemptCount,
            Url djiUrl, String djiDest, int djiType, int djiStatus, long djiEntityEtag, long djiLockIdToRelease,
            String djiPartialTmpFile) {
        this.djiUid = djiUid;
        this.djiDjUid = djiDjUid;
        this.djiTotalSize = djiTotalSize;
        this.djiTransferred = djiTransferred;
        this.djiAttemptCount = djiAttemptCount;
        this.djiUrl = djiUrl;
        this.djiDest = djiDest;
        this.djiType = djiType;
        this.djiStatus = djiStatus;
        this.djiEntityEtag = djiEntityEtag;
        this.djiLockIdToRelease = djiLockIdToRelease;
        this.djiPartialTmpFile = djiPartialTmpFile;
    }
}
