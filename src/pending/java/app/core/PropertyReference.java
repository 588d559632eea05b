/*
 * Kotlin property reference with no bound receiver, built from an owner class, a property name and
 * a JVM signature. computeReflected returns the reference itself, and getDelegate and getGetter
 * forward through getReflected. A caller needing the property's delegate goes through getDelegate,
 * which casts the reflected object back to this class.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public final class PropertyReference extends PropertyReference1 implements KProperty1, Function1 {
    public PropertyReference(Class owner, String name, String signature, int i) {
        // NO_RECEIVER makes the reference unbound, so the receiver is supplied on each access.
        super(CallableReference.NO_RECEIVER, owner, name, signature, i);
    }

    @Override
    public final KCallable computeReflected() {
        // Dereferences ClassNames.factory, which throws NullPointerException if it is null, before
        // returning this.
        ClassNames.factory.getClass();
        return this;
    }

    @Override
    public final Object getDelegate(Object obj) {
        return ((PropertyReference)getReflected()).getDelegate(obj);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        ((PropertyReference)getReflected()).getGetter();
        return null;
    }

    @Override
    public final Object get(Object obj) {
        getGetter();
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        getGetter();
        throw null;
    }
}
