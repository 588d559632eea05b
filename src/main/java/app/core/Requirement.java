/*
 * Three requirement states whose ordinal() values are 0, 1 and 2 in the order declared.
 */
package app.core;

public enum Requirement {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
