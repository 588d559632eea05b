package app.core;

import kotlin.reflect.KDeclarationContainer;

/**
 * A provider for a component and its class
 */
public interface ComponentClassProvider extends KDeclarationContainer {
    /**
     * Returns the class of the component this provider supplies.
     */
    public Class getComponentClass();
}
