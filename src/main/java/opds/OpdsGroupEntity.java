/*
 * Immutable group row: its own uid, an int position, and the uid of the feed it belongs to.
 */
package opds;

public final class OpdsGroupEntity {
    public final long ogeUid;
    public final int ogeIndex;
    public final long ogeOfeUid;

    public OpdsGroupEntity(long ogeUid, int ogeIndex, long ogeOfeUid) {
        this.ogeUid = ogeUid;
        this.ogeIndex = ogeIndex;
        this.ogeOfeUid = ogeOfeUid;
    }
}
