/*
 * Holds one shared instance created when the class loads.
 */
package app.core;

public final class SharedDefaultHolder extends AbstractSingletonBase {

    public static final SharedDefaultHolder instance = new SharedDefaultHolder();
}
