package common;

/**
 * The app's column converters under the name the report queries use.
 */
public final class CommonConverters extends converter.Converters {
}
