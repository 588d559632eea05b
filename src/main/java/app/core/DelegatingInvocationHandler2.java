/*
 * Forwards every method called on a proxy to a wrapped target object by reflection. Equality and
 * hashing go by that target, so two handlers wrapping equal targets compare equal, and a handler
 * also equals a bare object its target equals.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler2 implements InvocationHandler {
    public final Object target;

    public DelegatingInvocationHandler2(Object proxied) {
        this.target = proxied;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Unwraps another handler so that handler-to-handler comparison compares the two targets.
        if (obj instanceof DelegatingInvocationHandler2) {
            obj = ((DelegatingInvocationHandler2) obj).target;
        }
        return this.target.equals(obj);
    }

    public final int hashCode() {
        return this.target.hashCode();
    }

    // Resolves the same method through the target's class loader and calls it there.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object obj = this.target;
        ClassLoader classLoader = obj.getClass().getClassLoader();
        try {
            // Looks the declaring class up by name in the target's loader, initializing it, so the
            // method found belongs to the class the target was loaded with; getDeclaredMethod
            // finds only methods declared directly on that class.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            return cls.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(obj, args);
        } catch (InvocationTargetException e) {
            // Rethrows the exception the target method itself threw rather than the reflection
            // wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
