/*
 * Base type whose toString returns the text of the delegate that the subclass supplies.
 */
package app.core;

public abstract class DelegatingObject {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
