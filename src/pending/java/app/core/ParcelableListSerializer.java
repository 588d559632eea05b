/*
 * Kotlin serializer that stores a List of Parcelable values directly in a saved-state Bundle,
 * under the current key of the encoder or decoder. Both directions work only with the saved-state
 * encoder and decoder. For any other kind, the mismatch message is passed to ErrorReporter
 * instead.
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
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSerializer implements KSerializer {
   public static final ParcelableListSerializer INSTANCE;
   public static final SerialDescriptor DESCRIPTOR;

   static {
      INSTANCE = new ParcelableListSerializer();
      // The descriptor declares no elements, so the list is written as a single Bundle entry
      // rather than element by element.
      DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.collections.List<android.os.Parcelable>", new SerialDescriptor[0], builder -> Unit.INSTANCE);
   }

   @Override
   public final ArrayList deserialize(Decoder decoder) {
      ArrayList list;
      if (decoder instanceof SavedStateDecoder) {
         SavedStateDecoder input = (SavedStateDecoder)decoder;
         Bundle bundle = input.getSavedState$savedstate();
         String key = input.getKey$savedstate();
         list = BundleCompat.getParcelableArrayList(bundle, key, JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(Parcelable.class)));
         // A missing key gives null here; if the error call returns, throw null raises a
         // NullPointerException, so this branch never returns null.
         if (list == null) {
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
         }
      } else {
         // For a decoder other than SavedStateDecoder, the error is reported and the method then returns
         // null.
         ErrorReporter.reportError(BuiltInSerializerKt.decoderErrorMessage(DESCRIPTOR.getSerialName(), decoder));
         list = null;
      }

      return list;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   public final void serialize(Encoder encoder, List value) {
      if (encoder instanceof SavedStateEncoder) {
         SavedStateEncoder output = (SavedStateEncoder)encoder;
         Bundle bundle = output.getSavedState$savedstate();
         // Copied into a new ArrayList because the Bundle call takes an ArrayList; later changes
         // to value do not reach the stored list.
         bundle.putParcelableArrayList(output.getKey$savedstate(), new ArrayList(value));
      } else {
         // Nothing is written to any Bundle for other encoders.
         ErrorReporter.reportError(BuiltInSerializerKt.encoderErrorMessage(DESCRIPTOR.getSerialName(), encoder));
      }

   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      this.serialize((Encoder)encoder, (List)value);
   }
}
