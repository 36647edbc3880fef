/*
 * Immutable row for one publication in an OPDS feed, placed by feed uid, group uid and an int
 * index. It keeps the publication's Url with a long hash of it, a last-modified value and an ETag.
 * Its metadata holds an identifier and a type as Identifier objects, languages as a list, a
 * description, a page count and a duration. Page count and duration are boxed, so a missing value
 * stays null rather than becoming zero.
 */
package opds;

import io.ktor.http.Url;

import java.util.List;

import meta.Identifier;

public final class OpdsPublicationEntity {
    public final long opeUid;
    public final long opeOfeUid;
    public final long opeOgeUid;
    public final int opeIndex;
    public final Url opeUrl;
    public final long opeUrlHash;
    public final long opeLastModified;
    public final String opeEtag;
    public final Identifier opeMdIdentifier;
    /**
     * The list is kept as passed; the constructor makes no copy.
     */
    public final List<String> opeMdLanguage;
    public final Identifier opeMdType;
    public final String opeMdDescription;
    public final Integer opeMdNumberOfPages;
    public final Double opeMdDuration;

    public OpdsPublicationEntity(long opeUid, long opeOfeUid, long opeOgeUid, int opeIndex, Url opeUrl,
            long opeUrlHash, long opeLastModified, String opeEtag, Identifier opeMdIdentifier,
            List<String> opeMdLanguage, Identifier opeMdType, String opeMdDescription,
            Integer opeMdNumberOfPages, Double opeMdDuration) {
        this.opeUid = opeUid;
        this.opeOfeUid = opeOfeUid;
        this.opeOgeUid = opeOgeUid;
        this.opeIndex = opeIndex;
        this.opeUrl = opeUrl;
        this.opeUrlHash = opeUrlHash;
        this.opeLastModified = opeLastModified;
        this.opeEtag = opeEtag;
        this.opeMdIdentifier = opeMdIdentifier;
        this.opeMdLanguage = opeMdLanguage;
        this.opeMdType = opeMdType;
        this.opeMdDescription = opeMdDescription;
        this.opeMdNumberOfPages = opeMdNumberOfPages;
        this.opeMdDuration = opeMdDuration;
    }
}
