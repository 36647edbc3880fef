package app.db.query;

import j6.e0_2;

import app.db.dao.DaoQueries;
import kotlin.coroutines.Continuation;

public final class PersonFlow extends n6.g_2 {
    public final int kind;
    public final PersonRelationLoader loader;

    public PersonFlow(e0_2 source, PersonRelationLoader personRelationLoader, j6.v_2 database, String[] tables, int kind) {
        super(source, database, tables);
        this.kind = kind;
        this.loader = personRelationLoader;
    }

    /**
     * Kind 0 runs DaoQueries with this loader, and any other kind runs BoundRowListQuery. Both use the
     * loader's database, not the one passed to the constructor.
     */
    @Override
    public final Object f(e0_2 tsData, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    j6.v_2 database = this.loader.database;
                    return oh.c_2.U(new DaoQueries(23, tsData, this.loader), database, continuation, true, false);
                }
            default:
                {
                    j6.v_2 database = this.loader.database;
                    return oh.c_2.U(new BoundRowListQuery(tsData, 2), database, continuation, true, false);
                }
        }
    }
}
