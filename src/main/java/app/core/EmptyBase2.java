/*
 * An abstract class that declares no fields, constructors or methods.
 */
package app.core;

public abstract class EmptyBase2 {
}
