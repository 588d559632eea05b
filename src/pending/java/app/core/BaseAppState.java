/*
 * Abstract subtype of BaseComponent that adds no members of its own.
 */
package app.core;

public abstract class BaseAppState extends BaseComponent {
}
