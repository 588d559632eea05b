/*
 * Holds two classes together with a Tink primitive construction function, all fixed at
 * construction; the keyParser argument is stored in the factory field.
 */
package app.core;

public final class ClassPair2 {
    public final com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction factory;
    public final Class keyClass;
    public final Class valueClass;

    public ClassPair2(Class keyClass, Class valueClass, com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction keyParser) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = keyParser;
    }
}
