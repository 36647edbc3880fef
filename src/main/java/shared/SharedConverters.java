package shared;

/**
 * The app's column converters under the name the query classes use.
 */
public final class SharedConverters extends converter.Converters {
}
