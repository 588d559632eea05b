/*
 * Empty abstract base type in this package, with no members or behavior.
 */
package app.core;

public abstract class BaseComponent2 {

}
