/*
 * Three-value enum, NO_OP, ADD and REMOVE, with ordinals 0 to 2 in that order.
 */
package app.core;

public enum ChangeType {
    NO_OP,
    ADD,
    REMOVE
}
