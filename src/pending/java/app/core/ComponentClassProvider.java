package app.core;

/**
 * A provider for a component and its class
 */
public interface ComponentClassProvider extends ComponentProvider {
    /**
     * Returns the class of the component this provider supplies.
     */
    public Class getComponentClass();
}
