package app.db.query;

/**
 * The school app queries' owner, handed to ReportQuery by its callers.
 */
public abstract class SchoolAppDao {
}
