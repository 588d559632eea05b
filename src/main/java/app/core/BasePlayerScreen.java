/*
 * Abstract subclass of CarListBuilder that adds no members of its own.
 */
package app.core;

public abstract class BasePlayerScreen extends CarListBuilder {
}
