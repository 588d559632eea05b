/*
 * Empty abstract base type with no members of its own; subclasses inherit only what Object
 * provides.
 */
package app.core;

public abstract class AbstractBase2 {}
