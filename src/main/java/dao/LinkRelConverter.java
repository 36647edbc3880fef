/*
 * The text must equal a constant name exactly, or valueOf throws.
 */
package dao;

import opds.LinkType;

/**
 * Reads a stored link type, kept as the enum's name.
 */
public final class LinkRelConverter {
    public static LinkType parse(String name) {
        return LinkType.valueOf(name);
    }
}
