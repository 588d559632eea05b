/*
 * Declares an abstract BaseComponent subtype with no members of its own.
 */
package app.core;

public abstract class AbstractLayoutBase extends BaseComponent {
}
