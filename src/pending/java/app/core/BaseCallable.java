/*
 * Abstract AbstractTask subtype that adds no members of its own.
 */
package app.core;

public abstract class BaseCallable extends AbstractTask {
}
