/*
 * Checked exception with no members beyond those Exception provides.
 */
package app.core;

public final class AppException extends Exception {
}
