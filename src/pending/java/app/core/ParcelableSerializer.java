/*
 * Reads and writes a Parcelable directly in the Bundle behind androidx saved-state serialization,
 * under the key the decoder or encoder is currently at. Any other decoder or encoder gets no data;
 * an error message naming "android.os.Parcelable" is passed to ErrorReporter instead. The
 * descriptor exists only to carry that serial name.
 */
package app.core;

import kotlin.jvm.JvmClassMappingKt;
import androidx.core.os.BundleCompat;
import androidx.savedstate.SavedStateReaderKt;
import kotlinx.serialization.KSerializer;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableSerializer implements KSerializer {
    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();
    /**
     * A class descriptor with no elements; the builder adds nothing.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("android.os.Parcelable", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final Parcelable deserialize(Decoder decoder) {
        KClass classOf;
        if (decoder instanceof SavedStateDecoder) {
            // Takes the Bundle and the key that the saved-state decoder is positioned at.
            Bundle bundle = ((SavedStateDecoder) decoder).getSavedState$savedstate();
            String key = ((SavedStateDecoder) decoder).getKey$savedstate();
            classOf = Reflection.getOrCreateKotlinClass(Parcelable.class);
            // Looks the entry up as plain Parcelable, so any subtype stored under the key matches.
            Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(bundle, key, JvmClassMappingKt.getJavaClass(classOf));
            if (parcelable != null) {
                return parcelable;
            }
            // An absent or null entry goes to keyOrValueNotFoundError; the throw after it ends
            // this path without a return value.
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
        } else {
            // A decoder other than SavedStateDecoder only leads to a report, and the method
            // returns null.
            ErrorReporter.report(BuiltInSerializerKt.decoderErrorMessage(this.descriptor.getSerialName(), decoder));
            return null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final void writeParcelable(Encoder encoder, Parcelable parcelable) {
        // Stores the object in the encoder's Bundle under its current key.
        if (encoder instanceof SavedStateEncoder) {
            ((SavedStateEncoder) encoder).getSavedState$savedstate().putParcelable(((SavedStateEncoder) encoder).getKey$savedstate(), parcelable);
            return;
        }
        // Other encoders write nothing; the failure is only reported.
        ErrorReporter.report(BuiltInSerializerKt.encoderErrorMessage(this.descriptor.getSerialName(), encoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Assumes a Encoder and a Parcelable; any other type throws
        // ClassCastException.
        writeParcelable((Encoder) encoder, (Parcelable) obj);
    }
}
