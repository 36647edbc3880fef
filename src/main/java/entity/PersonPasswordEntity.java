/*
 * An immutable record of one person's stored password parameters, kept as given with no checks.
 */
package entity;

import kotlin.time.Instant;

public final class PersonPasswordEntity {
    public final long ppwGuidNum;
    public final String ppwGuid;
    /**
     * The algorithm, encoded value and salt are plain strings; nothing here parses or verifies
     * them.
     */
    public final String authAlgorithm;
    public final String authEncoded;
    public final String authSalt;
    /**
     * Ints with no range check here.
     */
    public final int authIterations;
    public final int authKeyLen;
    /**
     * Instants, like ClassEntity's timestamps.
     */
    public final Instant ppwLastModified;
    public final Instant ppwStored;

    public PersonPasswordEntity(long ppwGuidNum, String ppwGuid, String authAlgorithm, String authEncoded,
            String authSalt, int authIterations, int authKeyLen, Instant ppwLastModified, Instant ppwStored) {
        this.ppwGuidNum = ppwGuidNum;
        this.ppwGuid = ppwGuid;
        this.authAlgorithm = authAlgorithm;
        this.authEncoded = authEncoded;
        this.authSalt = authSalt;
        this.authIterations = authIterations;
        this.authKeyLen = authKeyLen;
        this.ppwLastModified = ppwLastModified;
        this.ppwStored = ppwStored;
    }
}
