/*
 * Immutable link row owned by an OPDS feed or by a publication. rleOpdsParentType and
 * rleOpdsParentUid find the owner, rlePropType and rlePropFk find the list the link sits in, and
 * rleIndex orders it within that list. After the href, the rel list, the media type and the title
 * come optional attributes, boxed so that an absent one stays null: a templated flag, properties
 * text, height, width, size, bitrate, duration and languages.
 */
package opds;

import java.util.List;

import links.RelType;

public final class ReadiumLinkEntity {
    public final long rleId;
    public final RelType rleOpdsParentType;
    public final long rleOpdsParentUid;
    /**
     * Despite its name this field holds a LinkType, not a PropType.
     */
    public final LinkType rlePropType;
    public final long rlePropFk;
    public final int rleIndex;
    public final String rleHref;
    /**
     * This list and rleLanguage are kept as passed, not copied.
     */
    public final List<String> rleRel;
    public final String rleType;
    public final String rleTitle;
    public final Boolean rleTemplated;
    public final String rleProperties;
    public final Integer rleHeight;
    public final Integer rleWidth;
    public final Integer rleSize;
    public final Double rleBitrate;
    public final Double rleDuration;
    public final List<String> rleLanguage;

    public ReadiumLinkEntity(long rleId, RelType rleOpdsParentType, long rleOpdsParentUid,
            LinkType rlePropType, long rlePropFk, int rleIndex, String rleHref, List<String> rleRel,
            String rleType, String rleTitle, Boolean rleTemplated, String rleProperties, Integer rleHeight,
            Integer rleWidth, Integer rleSize, Double rleBitrate, Double rleDuration,
            List<String> rleLanguage) {
        this.rleId = rleId;
        this.rleOpdsParentType = rleOpdsParentType;
        this.rleOpdsParentUid = rleOpdsParentUid;
        this.rlePropType = rlePropType;
        this.rlePropFk = rlePropFk;
        this.rleIndex = rleIndex;
        this.rleHref = rleHref;
        this.rleRel = rleRel;
        this.rleType = rleType;
        this.rleTitle = rleTitle;
        this.rleTemplated = rleTemplated;
        this.rleProperties = rleProperties;
        this.rleHeight = rleHeight;
        this.rleWidth = rleWidth;
        this.rleSize = rleSize;
        this.rleBitrate = rleBitrate;
        this.rleDuration = rleDuration;
        this.rleLanguage = rleLanguage;
    }
}
