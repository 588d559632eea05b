/*
 * Wraps one Bundle as a SavedStateValue with equality, hashing and text based on that Bundle; a
 * second constructor checks a presence bitmask before storing it.
 */
package app.core;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateValue2 implements SavedStateValue {
    public static final SavedStateValue2Companion Companion = new SavedStateValue2Companion();
    public final Bundle value;

    public SavedStateValue2(Bundle seen) {
        this.value = seen;
    }

    public SavedStateValue2(int seen, Bundle value) {
        // Bit 0 marks the value as present, so seen of 2 fails and throwInvalidFlags gets the
        // expected mask 1 with the serializer's descriptor.
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, SavedStateValue2Serializer.INSTANCE.getDescriptor());
            // Reached only if throwInvalidFlags returns, it ends the branch without assigning the
            // final field.
            throw null;
        } else {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedStateValue2)) {
            return false;
        } else {
            SavedStateValue2 companion = (SavedStateValue2) other;
            // Intrinsics.areEqual is null-safe, treating two null Bundles as equal.
            if (!Intrinsics.areEqual(this.value, companion.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // A null value prints as "null" through string concatenation.
        String result = "SavedStateValue(value=" + this.value + ")";
        return result;
    }
}
