/*
 * kotlinx.serialization serializer that writes an UnsignedInt as its raw int field. On reading, it
 * wraps the decoded int in a new UnsignedInt.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.IntCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class CounterSerializer implements KSerializer {
   public static final CounterSerializer INSTANCE = new CounterSerializer();
   /**
    * Inline-class descriptor whose single element uses the built-in Int serializer. The same
    * descriptor is passed to both encodeInline and decodeInline, so writing and reading stay
    * symmetric.
    */
   public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor(
      "lanteMex.mj1",
      BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)
   );

   @Override
   public final Object deserialize(Decoder decoder) {
      return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      int raw = ((UnsignedInt) value).value;
      encoder.encodeInline(descriptor).encodeInt(raw);
   }
}
