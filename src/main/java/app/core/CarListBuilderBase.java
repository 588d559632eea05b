/*
 * Abstract subclass of CarListBuilder that adds no members.
 */
package app.core;

public abstract class CarListBuilderBase extends CarListBuilder {}
