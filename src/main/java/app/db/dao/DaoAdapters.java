/*
 * Holds a kind number and an owner object, both fixed at construction.
 */
package app.db.dao;

/**
 * The type adapters a DAO of the given kind keeps for its owner.
 */
public final class DaoAdapters {
    public final int kind;
    public final Object owner;

    public DaoAdapters(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
