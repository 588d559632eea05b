/*
 * Looks up Throwable's addSuppressed(Throwable) and getSuppressed by reflection once, at class
 * load, and keeps them in static fields that stay null when no match exists.
 */
package app.core;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methodArray = Throwable.class.getMethods();
        methodArray.getClass();
        Method method = null;
        for (Method candidate : methodArray) {
            if (!Intrinsics.areEqual(candidate.getName(), "addSuppressed")) continue;
            Class[] parameterTypes = candidate.getParameterTypes();
            parameterTypes.getClass();
            // Only a single-parameter overload taking exactly Throwable matches; other arities
            // compare null and are skipped.
            if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                method = candidate;
                break;
            }
        }
        addSuppressedMethod = method;
        method = null;
        // getSuppressed is matched by name alone, and the first hit wins.
        for (Method method2 : methodArray) {
            if (!Intrinsics.areEqual(method2.getName(), "getSuppressed")) continue;
            method = method2;
            break;
        }
        getSuppressedMethod = method;
    }
}
