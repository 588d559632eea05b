/*
 * A final subclass of ViewModelScopes that declares no members of its own.
 */
package app.core;

final public class DefaultSerializer extends ViewModelScopes {
}
