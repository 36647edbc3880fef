/*
 * An immutable record of one compatible app; the constructor stores every argument as given, nulls
 * included.
 */
package compatibleapp;

import icons.AppIcon;
import io.ktor.http.Url;

public final class CompatibleAppEntity {
    public final long caeUid;
    /**
     * A ktor Url rather than text; Converters.toUrl builds one from stored text.
     */
    public final Url caeUrl;
    /**
     * TypeConverters.toIcon wraps stored text in an AppIcon and keeps null as null.
     */
    public final AppIcon caeIcon;
    /**
     * A plain long, not an Instant as in ClassEntity.
     */
    public final long caeLastModified;
    /**
     * Stored beside caeLastModified; neither is derived from the other here.
     */
    public final String caeEtag;
    public final String caeLicense;
    public final String caeWebsite;
    public final String caeLearningUnits;
    public final String caeDefaultLaunchUri;
    public final String caeAndroidPackageId;
    public final String caeAndroidStoreList;
    public final String caeAndroidSourceCode;

    public CompatibleAppEntity(long caeUid, Url caeUrl, AppIcon caeIcon, long caeLastModified, String caeEtag,
            String caeLicense, String caeWebsite, String caeLearningUnits, String caeDefaultLaunchUri,
            String caeAndroidPackageId, String caeAndroidStoreList, String caeAndroidSourceCode) {
        this.caeUid = caeUid;
        this.caeUrl = caeUrl;
        this.caeIcon = caeIcon;
        this.caeLastModified = caeLastModified;
        this.caeEtag = caeEtag;
        this.caeLicense = caeLicense;
        this.caeWebsite = caeWebsite;
        this.caeLearningUnits = caeLearningUnits;
        this.caeDefaultLaunchUri = caeDefaultLaunchUri;
        this.caeAndroidPackageId = caeAndroidPackageId;
        this.caeAndroidStoreList = caeAndroidStoreList;
        this.caeAndroidSourceCode = caeAndroidSourceCode;
    }
}
