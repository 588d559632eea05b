package app.core;

public final class PropertyReference extends PropertyBase implements PropertyAccessor, SingleArgFunction {
    public PropertyReference(Class owner, String name, String signature, int i) {
        super(NoReceiver.NO_RECEIVER, owner, name, signature, i);
    }

    @Override
    public final ReflectableFunction computeReflected() {
        // The reflected form of this reference is the object itself.
        ClassNames.factory.getClass();
        return this;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((PropertyReference)getReflected()).getDelegate(obj);
    }

    @Override
    public final Getter getGetter() {
        ((PropertyReference)getReflected()).getGetter();
        return null;
    }

    @Override
    public final Object get(Object obj) {
        getGetter();
        // throw null raises NullPointerException, so get never returns normally; invoke ends the
        // same way.
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }
}
