/*
 * Immutable metadata row for an OPDS feed or for one of its groups. ofmeOfeUid names the owning
 * feed, while ofmePropType and ofmePropFk say whether the row describes the feed itself or a
 * group, and which group. The paging counts are boxed Integers, so an absent value stays null
 * instead of becoming zero. The constructor stores every argument unchanged.
 */
package opds;

import dates.Zone;

import meta.Identifier;

public final class OpdsFeedMetadataEntity {
    public final long ofmeUid;
    public final long ofmeOfeUid;
    /**
     * This is opds.PropType, resolved from the same package, not langmap.PropType.
     */
    public final PropType ofmePropType;
    public final long ofmePropFk;
    public final Identifier ofmeIdentifier;
    public final String ofmeType;
    public final String ofmeTitle;
    public final String ofmeSubtitle;
    public final Zone ofmeModified;
    public final String ofmeDescription;
    public final Integer ofmeItemsPerPage;
    public final Integer ofmeCurrentPage;
    public final Integer ofmeNumberOfItems;

    public OpdsFeedMetadataEntity(long ofmeUid, long ofmeOfeUid, PropType ofmePropType, long ofmePropFk,
            Identifier ofmeIdentifier, String ofmeType, String ofmeTitle, String ofmeSubtitle,
            Zone ofmeModified, String ofmeDescription, Integer ofmeItemsPerPage, Integer ofmeCurrentPage,
            Integer ofmeNumberOfItems) {
        this.ofmeUid = ofmeUid;
        this.ofmeOfeUid = ofmeOfeUid;
        this.ofmePropType = ofmePropType;
        this.ofmePropFk = ofmePropFk;
        this.ofmeIdentifier = ofmeIdentifier;
        this.ofmeType = ofmeType;
        this.ofmeTitle = ofmeTitle;
        this.ofmeSubtitle = ofmeSubtitle;
        this.ofmeModified = ofmeModified;
        this.ofmeDescription = ofmeDescription;
        this.ofmeItemsPerPage = ofmeItemsPerPage;
        this.ofmeCurrentPage = ofmeCurrentPage;
        this.ofmeNumberOfItems = ofmeNumberOfItems;
    }
}
