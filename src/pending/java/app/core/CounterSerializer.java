package app.core;

public final class CounterSerializer implements Serializer {
   public static final CounterSerializer INSTANCE = new CounterSerializer();
   public static final InlineDescriptor descriptor = Codecs.inlineDescriptor(
      "lanteMex.mj1",
      IntSerializer.INSTANCE
   );

   @Override
   public final Object deserialize(Decoder2 decoder) {
      // Reads the int through the inline descriptor and wraps it back into UnsignedInt, the
      // reverse of serialize.
      return new UnsignedInt(decoder.decodeInt(descriptor).getValue());
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // Any value that is not an UnsignedInt throws ClassCastException.
      int raw = ((UnsignedInt) value).value;
      encoder.encodeInline(descriptor).encodeInt(raw);
   }
}
