/*
 * Wraps one stored string in a final field without checking or changing it.
 */
package meta;

/**
 * An identifier as stored, such as a publication's identifier or a media type.
 */
public final class Identifier {
    public final String value;

    public Identifier(String value) {
        this.value = value;
    }
}
