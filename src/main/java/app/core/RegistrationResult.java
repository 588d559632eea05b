/*
 * Enum of four outcome constants, with no fields or behavior of its own.
 */
package app.core;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
