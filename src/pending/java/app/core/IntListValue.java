/*
 * Serializable saved-state value wrapping a single list. Equality, hashing and toString all defer
 * to that list, so two instances with equal lists are equal. A second constructor is the
 * deserialization entry point and checks that the list field was actually read.
 */
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class IntListValue implements SavedStateValue {
    public static final Lazy[] $childSerializers;
    public static final AdMobSettingsCompanion Companion = new AdMobSettingsCompanion();
    public final List value;

    static {
        // PUBLICATION lets several threads build the serializer concurrently, and the first
        // finished result is kept.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        byte b = (byte) 26;
        $childSerializers = new Lazy[]{LazyKt.lazy(lazyMode, new ReflectionProbe(b))};
    }

    public IntListValue(List value) {
        this.value = value;
    }

    /**
     * Deserialization constructor: seen0 is a bitmask of the fields that were read, and bit 0, the
     * list, is required.
     */
    public IntListValue(int seen0, List value) {
        if (1 != (seen0 & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen0, 1, IntListValueSerializer.INSTANCE.getDescriptor());
            // If throwInvalidFlags ever returns, throw null raises a NullPointerException, so
            // construction never completes without a value.
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntListValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((IntListValue) obj).value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "IntListValue(value=" + this.value + ")";
    }
}
