/*
 * Declares an abstract subclass of BaseComponent that adds no members.
 */
package app.core;

public abstract class AbstractRequestTask extends BaseComponent {}
