package app.core;

import android.os.Bundle;

import androidx.savedstate.serialization.serializers.SavedStateSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.ReferenceArraySerializer;

/**
 * Saved-state value holding a Bundle array (lanteMex.xe0), built by BundlesSerializer (its only user).
 */
public final class BundlesValue implements SavedStateValue {
    // Serializer of the value element, built on first use: an array of Bundles, each written with
    // the saved-state Bundle serializer.
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(Bundle.class), SavedStateSerializer.INSTANCE))};
    public final Bundle[] value;

    /**
     * Deserialization constructor: bit 0 of seen marks value as present, as in the other values
     * of this family.
     */
    public BundlesValue(int seen, Bundle[] value) {
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, BundlesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
