/*
 * Three states for whether a primary or fallback endpoint is reachable.
 */
package app.core;

public enum EndpointAvailability {
    PRIMARY_AVAILABLE,
    FALLBACK_AVAILABLE,
    ALL_DOWN
}
