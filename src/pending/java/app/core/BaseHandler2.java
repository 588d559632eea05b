/*
 * Declares an abstract subclass of BaseComponent that adds no members of its own.
 */
package app.core;

public abstract class BaseHandler2 extends BaseComponent {}
