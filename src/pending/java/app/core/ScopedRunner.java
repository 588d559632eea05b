package app.core;

/**
 * A BlockingRunner whose subclasses must supply a Scope.
 */
public abstract class ScopedRunner extends BlockingRunner {
    public abstract Scope getScope();
}
