/*
 * Publishes one shared default EventStoreConfig, built once when the class loads.
 */
package app.core;

public abstract class CacheDefaults {
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(200, 10000, 10485760L, 604800000L, 81920);
}
