/*
 * Declares a final class with no members, which no class can extend.
 */
package app.core;

public final class MetaMarker {
}
