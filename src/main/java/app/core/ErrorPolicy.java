/*
 * Defines three enum constants with no fields or methods attached.
 */
package app.core;

public enum ErrorPolicy {
    STRICT,
    LOG,
    QUIET
}
