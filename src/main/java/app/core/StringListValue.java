package app.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Saved-state value holding a list of strings, built by ValueWrapperSerializer (its only user).
 */
public final class StringListValue implements SavedStateValue {
    // Serializer of the value element: ServiceProvider3 kind 6, a list of strings.
    public static final Lazy[] cachedSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider3((byte) 6))};
    public final List value;

    /**
     * Deserialization constructor: bit 0 of seen marks value as present, as in the other values
     * of this family.
     */
    public StringListValue(int seen, List value) {
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, ValueWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
