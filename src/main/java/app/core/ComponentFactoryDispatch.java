package app.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * kind picks which Component call builds the instance. Each call gets the same payload together
 * with the container.
 */
public final class ComponentFactoryDispatch implements ComponentFactory {
    public final byte kind;
    public final Object payload;

    public ComponentFactoryDispatch(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer entityContainer) {
        switch (this.kind) {
            case 0:
                return this.payload; // Component.of/intoSet lambda returns the given instance (javap -c)
            case 1:
                return this.payload; // Component.of/intoSet lambda returns the given instance (javap -c)
            case 2:
                return this.payload; // Component.of/intoSet lambda returns the given instance (javap -c)
            case 3:
                return this.payload; // Component.of/intoSet lambda returns the given instance (javap -c)
            // Every kind outside 0 to 3 ends up here.
            default:
                return this.payload; // Component.of/intoSet lambda returns the given instance (javap -c)
        }
    }
}
