package app.core;

/**
 * Reads a property from a given receiver. It also exposes that property's getter and delegate.
 */
public interface PropertyAccessor extends PropertyAccessorBase, Transform {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Getter getGetter();
}
