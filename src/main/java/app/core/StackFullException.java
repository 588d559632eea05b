package app.core;

/**
 * Checked exception with no message, cause or fields of its own (a push onto a full stack).
 */
public final class StackFullException extends Exception {
}
