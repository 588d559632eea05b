package app.core;


import kotlin.jvm.functions.Function1;
/**
 * Reads a property from a given receiver. It also exposes that property's getter and delegate.
 */
public interface PropertyAccessor extends PropertyAccessorBase, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    Getter getGetter();
}
