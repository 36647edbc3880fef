/*
 * Binds a loader, a connection and a kind, then forwards each chunk map it is called with to one
 * of the loader's two load methods.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads one chunk of keys for PersonRelationLoader: kind 0 loads roles, any other kind related
 * persons, on the connection the load started on.
 */
public final class RelationBatchLoader implements Function1 {
    public final PersonRelationLoader loader;
    public final u6.a_2 connection;
    public final int kind;

    public RelationBatchLoader(PersonRelationLoader loader, u6.a_2 connection, int kind) {
        this.loader = loader;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LongSparseArray chunk = (LongSparseArray) obj;
        // Only 0 picks roles; 1 and every other value pick related persons.
        if (this.kind == 0) {
            this.loader.loadRoles(this.connection, chunk);
        } else {
            this.loader.loadRelatedPersons(this.connection, chunk);
        }
        // Always gives Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
