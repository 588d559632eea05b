/*
 * Serializes kotlin.Unit as an object with a fixed serial name, handing encoding, decoding and the
 * descriptor to an ObjectSerializer built around Unit.INSTANCE; INSTANCE gives one shared
 * serializer.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.ObjectSerializer;

public final class UnitSerializer implements KSerializer {

   public static final UnitSerializer INSTANCE = new UnitSerializer();

   public final ObjectSerializer delegate;


   public UnitSerializer() {
      ObjectSerializer serializerDelegate = new ObjectSerializer("lanteMex.hk1", kotlin.Unit.INSTANCE);
      this.delegate = serializerDelegate;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The delegate still consumes the encoded input, but every decode returns the single
      // kotlin.Unit instance.
      this.delegate.deserialize(decoder);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.delegate.getDescriptor();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for any non-Unit value and getClass() throws
      // NullPointerException for null, so only Unit reaches the delegate.
      kotlin.Unit unitValue = (kotlin.Unit)value;
      unitValue.getClass();
      this.delegate.serialize(encoder, unitValue);
   }
}
