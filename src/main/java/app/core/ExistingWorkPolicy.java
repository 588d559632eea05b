/*
 * Enumerates four choices: replace, keep, append, or append-or-replace.
 */
package app.core;

public enum ExistingWorkPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
