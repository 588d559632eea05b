/*
 * Abstract subtype of DefaultsParent that adds no members of its own.
 */
package app.core;

abstract public class DefaultsBase extends DefaultsParent {
}
