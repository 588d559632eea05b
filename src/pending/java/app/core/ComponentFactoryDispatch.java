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
                return Component.EygNpP5QQLZqvsQ7ZA(this.payload, entityContainer);
            case 1:
                return Component.ZVZCp1erxFFIMsqYzk(this.payload, entityContainer);
            case 2:
                return Component.BKlRxusYMqJ3AAGzuF(this.payload, entityContainer);
            case 3:
                return Component.rhX8YioBegr6AUv9Lo(this.payload, entityContainer);
            // Every kind outside 0 to 3 ends up here.
            default:
                return Component.fqgfJP0XvsUMBqsh4U(this.payload, entityContainer);
        }
    }
}
