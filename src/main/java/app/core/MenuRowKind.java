/*
 * Enumerates the two menu row kinds, OPTIONS and SUBTITLE, carrying no data.
 */
package app.core;

public enum MenuRowKind {
    OPTIONS,
    SUBTITLE
}
