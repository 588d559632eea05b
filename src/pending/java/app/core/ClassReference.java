/*
 * Wraps a Java Class as a ComponentClassProvider. Equality and hashing come from the wrapped
 * class, so two wrappers of the same class match as keys.
 */
package app.core;

public final class ClassReference implements ComponentClassProvider {
    public final Class componentClass;

    public ClassReference(Class cls) {
        // Dereferences the argument, so a null class throws NullPointerException here rather than
        // later.
        cls.getClass();
        this.componentClass = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassReference) {
            ClassReference concreteClassReference = (ClassReference) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.componentClass, concreteClassReference.componentClass);
        }
        return false;
    }

    @Override
    public final Class getComponentClass() {
        return this.componentClass;
    }

    @Override
    public final int hashCode() {
        return this.componentClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.componentClass.toString() + " (Kotlin reflection is not available)";
    }
}
