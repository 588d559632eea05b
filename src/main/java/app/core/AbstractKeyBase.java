/*
 * Abstract subclass of CarListBuilder that declares no members of its own.
 */
package app.core;

public abstract class AbstractKeyBase extends CarListBuilder
{
}
