/*
 * Because the name is what gets stored, renaming a constant changes the stored value.
 */
package opds;

/**
 * Which list of its parent a link belongs to; stored as its name.
 */
public enum LinkType {
    LINKS,
    NAVIGATION,
    IMAGES
}
