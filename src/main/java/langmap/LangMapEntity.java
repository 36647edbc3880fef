/*
 * Immutable translated value for one property of one parent, keyed by language and region. The
 * parent is named by a TopParentType plus two numeric uids, and the property by a PropType plus
 * lmePropFk. The constructor stores every value unchanged and checks none of them.
 */
package langmap;

public final class LangMapEntity {
    public final long lmeId;
    public final TopParentType lmeTopParentType;
    public final long lmeTopParentUid1;
    public final long lmeTopParentUid2;
    public final PropType lmePropType;
    public final long lmePropFk;
    public final String lmeLang;
    public final String lmeRegion;
    public final String lmeValue;

    public LangMapEntity(long lmeId, TopParentType lmeTopParentType, long lmeTopParentUid1, long lmeTopParentUid2,
            PropType lmePropType, long lmePropFk, String lmeLang, String lmeRegion, String lmeValue) {
        this.lmeId = lmeId;
        this.lmeTopParentType = lmeTopParentType;
        this.lmeTopParentUid1 = lmeTopParentUid1;
        this.lmeTopParentUid2 = lmeTopParentUid2;
        this.lmePropType = lmePropType;
        this.lmePropFk = lmePropFk;
        this.lmeLang = lmeLang;
        this.lmeRegion = lmeRegion;
        this.lmeValue = lmeValue;
    }
}
