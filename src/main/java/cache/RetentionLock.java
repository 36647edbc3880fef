/*
 * An immutable record linking a lock id and key to a publication uid, with a remark; nothing is
 * checked.
 */
package cache;

public final class RetentionLock {
    public final long lockId;
    public final String lockKey;
    public final String lockRemark;
    public final long lockPublicationUid;

    public RetentionLock(long lockId, String lockKey, String lockRemark, long lockPublicationUid) {
        this.lockId = lockId;
        this.lockKey = lockKey;
        this.lockRemark = lockRemark;
        this.lockPublicationUid = lockPublicationUid;
    }
}
