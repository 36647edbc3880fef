/*
 * Immutable report row: text ids for the report and its owner, a title, options text, template and
 * active flags, and two long times.
 */
package entity;

public final class ReportEntity {
    public final String rGuid;
    public final String rOwnerGuid;
    public final String rTitle;
    public final String rOptions;
    /**
     * ReportQuery kind 0 filters on this flag: true lists only templates and false lists the rest.
     */
    public final boolean rIsTemplate;
    public final boolean rActive;
    public final long rLastModified;
    public final long rStored;

    public ReportEntity(String rGuid, String rOwnerGuid, String rTitle, String rOptions, boolean rIsTemplate,
            boolean rActive, long rLastModified, long rStored) {
        this.rGuid = rGuid;
        this.rOwnerGuid = rOwnerGuid;
        this.rTitle = rTitle;
        this.rOptions = rOptions;
        this.rIsTemplate = rIsTemplate;
        this.rActive = rActive;
        this.rLastModified = rLastModified;
        this.rStored = rStored;
    }
}
