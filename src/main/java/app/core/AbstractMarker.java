/*
 * Empty abstract class with no members, usable only as a common type.
 */
package app.core;

public abstract class AbstractMarker {}
