/*
 * Declares an empty abstract class with no fields or methods, usable only through subclasses.
 */
package app.core;

public abstract class SelectionHandle {}
