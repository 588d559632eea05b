/*
 * Bundle value type for one class that must implement Parcelable or Serializable, checked at
 * construction. Values are stored under a key with putParcelable or putSerializable and read back
 * untyped with Bundle.get. Two instances are equal when they wrap the same class, and the type
 * name is that class's name.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Bundle value type that supports any parcelable or serializable classes. */
public final class ParcelableOrSerializableNavType extends BundleValueType {

    public final Class clazz;

    public ParcelableOrSerializableNavType(Class clazz) {
        super(true);
        // Fails construction for a class that implements neither interface, so put can always
        // choose a bundle method.
        if (!Parcelable.class.isAssignableFrom(clazz)
                && !Serializable.class.isAssignableFrom(clazz)) {
            LegacyKmsKeyManager.throwArgumentPair(clazz, " does not implement Parcelable or Serializable.");
            throw null;
        }
        this.clazz = clazz;
    }

    @Override
    public final Object defaultValue(String key) {
        // Always throws; this type cannot parse a default from a string.
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        // Returns whatever is stored under the key, with no check against clazz.
        return bundle.get(key);
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        key.getClass();
        // Throws ClassCastException when a non-null value is not an instance of clazz; null
        // passes.
        clazz.cast(value);
        // Null goes through putParcelable, and a value that implements both interfaces is stored
        // as a Parcelable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableOrSerializableNavType.class != obj.getClass()) {
            return false;
        }
        ParcelableOrSerializableNavType that = (ParcelableOrSerializableNavType) obj;
        return clazz.equals(that.clazz);
    }

    @Override
    public final int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public final String getTypeName() {
        return clazz.getName();
    }
}
