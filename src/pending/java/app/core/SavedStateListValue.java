/*
 * Holds one list as a serializable saved-state value, with equality, hashing and toString all
 * based on that list.
 */
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateListValue implements SavedStateValue {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    /**
     * One lazily made serializer for the list field; PUBLICATION lets racing first calls each
     * build one, but all share the first value published.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerTag((byte) 28))};
    public final List value;

    /**
     * Bit 0 of i marks the value field as present: i = 1 or 3 passes, while i = 0 or 2 goes to
     * throwInvalidFlags.
     */
    public SavedStateListValue(int i, List list) {
        if (1 != (i & 1)) {
            HttpFlagsUtil.throwInvalidFlags(i, 1, SavedStateListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedStateListValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SavedStateListValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so it needs a non-null list, while equals compares
        // through areEqual, which accepts null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedStateListValue(value=" + this.value + ")";
    }

    public SavedStateListValue(List list) {
        this.value = list;
    }
}
