/*
 * Caches PathVerb.values() once, so callers share one array instead of each copying.
 */
package app.core;

public abstract class EnumValues {
   public static final PathVerb[] VALUES = PathVerb.values();
}
