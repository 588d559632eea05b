package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles only Bundle-backed input and output. Any other decoder or encoder is reported as an
 * error.
 */
public final class ParcelableListSerializer implements ValueSerializer {
   public static final ParcelableListSerializer INSTANCE;
   public static final TypeDescriptorImpl DESCRIPTOR;

   static {
      INSTANCE = new ParcelableListSerializer();
      DESCRIPTOR = CompositeEncoderImpl.createDescriptor("kotlin.collections.List<android.os.Parcelable>", new TypeDescriptor[0]);
   }

   @Override
   public final ArrayList deserialize(Decoder2 decoder) {
      ArrayList list;
      if (decoder instanceof BundleInput) {
         BundleInput input = (BundleInput)decoder;
         Bundle bundle = input.bundle;
         String key = input.key;
         list = BaseComponent.getParcelableList(bundle, key, CompositeEncoderImpl.typeOf(ClassNames.fromClass(Parcelable.class)));
         if (list == null) {
            // A missing or null list never comes back as null. If reportMissingKey returns, throw
            // null raises a NullPointerException.
            CloseableUtils.reportMissingKey(key);
            throw null;
         }
      } else {
         // For a decoder other than BundleInput, the error is reported and the method then returns
         // null.
         ErrorReporter.reportError(MediaUtils2.deserializeError(DESCRIPTOR.serialName, decoder));
         list = null;
      }

      return list;
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   public final void serialize(CompositeEncoderImpl encoder, List value) {
      if (encoder instanceof BundleOutput) {
         BundleOutput output = (BundleOutput)encoder;
         Bundle bundle = output.bundle;
         bundle.putParcelableArrayList(output.key, new ArrayList(value));
      } else {
         ErrorReporter.reportError(MediaUtils2.buildSaveStateError(DESCRIPTOR.serialName, encoder));
      }

   }

   @Override
   public final void serialize(Encoder2 encoder, Object value) {
      // The casts run before any type check, so a wrong encoder or a non-List value throws
      // ClassCastException.
      this.serialize((CompositeEncoderImpl)encoder, (List)value);
   }
}
