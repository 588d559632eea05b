package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Saved-state value holding a string array, built by StringArrayValueSerializer (its only user).
 */
public final class StringArrayWrapper implements SavedStateValue {
    // Serializer of the value element: ServiceProvider3 kind 5, a string array (as in StringArrayValue).
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider3((byte) 5))};
    public final String[] value;

    /**
     * Deserialization constructor: bit 0 of seen marks value as present, as in the other values
     * of this family.
     */
    public StringArrayWrapper(int seen, String[] value) {
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, StringArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
