/*
 * Reads a Parcelable array from saved state during deserialization. With a SavedStateDecoder it
 * takes the backing Bundle and the current key and reads the array stored under that key, choosing
 * the getter by API level. Any other decoder is reported as an error and yields null.
 */
package app.core;

import androidx.savedstate.SavedStateReaderKt;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArrays implements KSerializer {
    /**
     * Describes the value as a class with no elements under a fixed serial name, which also labels
     * the error message built below.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor PARCELABLE_ARRAY_TYPE = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Array<android.os.Parcelable>", new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> Unit.INSTANCE);

    public static Parcelable[] readParcelableArray(Decoder decoder2) {
        if (decoder2 instanceof SavedStateDecoder) {
            SavedStateDecoder bundleInput = (SavedStateDecoder) decoder2;
            Bundle bundle = bundleInput.getSavedState$savedstate();
            String str = bundleInput.getKey$savedstate();
            KClass of = Reflection.getOrCreateKotlinClass(Parcelable.class);
            // getClass() throws NullPointerException if the decoder has no current key.
            str.getClass();
            Class javaClass = JvmClassMappingKt.getJavaClass(of);
            // API 34 and above read through the typed compat getter with the Parcelable class;
            // older levels use the untyped Bundle getter.
            Parcelable[] parcelableArrayCompat = Build.VERSION.SDK_INT >= 34 ? (Parcelable[]) AndroidCompat.getParcelableArrayCompat(bundle, str, javaClass) : bundle.getParcelableArray(str);
            Parcelable[] parcelableArr = parcelableArrayCompat == null ? null : parcelableArrayCompat;
            if (parcelableArr != null) {
                return parcelableArr;
            }
            SavedStateReaderKt.keyOrValueNotFoundError(str);
            // If the not-found call ever returns, throw null raises NullPointerException, so this
            // branch never returns null.
            throw null;
        }
        ErrorReporter.report(BuiltInSerializerKt.decoderErrorMessage(PARCELABLE_ARRAY_TYPE.getSerialName(), decoder2));
        return null;
    }
}
