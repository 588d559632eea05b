package app.core;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Serializes Parcelable values only through Bundle-backed decoders and encoders. Any other format
 * is reported as an error.
 */
public final class ParcelableSerializer implements Serializer {
    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();
    public final BuiltSerialDescriptor descriptor = CompositeEncoderImpl.buildClassSerialDescriptor("android.os.Parcelable", new SerialDescriptor[0]);

    @Override
    public final Parcelable deserialize(Decoder decoder) {
        Reference classOf;
        if (decoder instanceof BundleInput) {
            Bundle bundle = ((BundleInput) decoder).bundle;
            String key = ((BundleInput) decoder).key;
            classOf = ClassNames.classOf(Parcelable.class);
            // Reads the Parcelable stored under this decoder's key, using Parcelable's class key
            // for the typed lookup.
            Parcelable parcelable = (Parcelable) BaseComponent.getParcelable(bundle, key, CompositeEncoderImpl.classKey(classOf));
            if (parcelable != null) {
                return parcelable;
            }
            // A missing entry is reported for its key. Neither path after this returns null to the
            // caller.
            CloseableUtils.reportMissing(key);
            throw null;
        } else {
            // Decoders not backed by a Bundle get an error report, and null is returned.
            ErrorReporter.report(MediaUtils2.deserializeError(this.descriptor.serialName, decoder));
            return null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final void writeParcelable(CompositeEncoderImpl encoder, Parcelable parcelable) {
        if (encoder instanceof BundleOutput) {
            ((BundleOutput) encoder).bundle.putParcelable(((BundleOutput) encoder).key, parcelable);
            return;
        }
        ErrorReporter.report(MediaUtils2.encodeError(this.descriptor.serialName, encoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Assumes a CompositeEncoderImpl and a Parcelable; any other type throws
        // ClassCastException.
        writeParcelable((CompositeEncoderImpl) encoder, (Parcelable) obj);
    }
}
