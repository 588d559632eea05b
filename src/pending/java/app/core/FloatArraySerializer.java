/*
 * kotlinx.serialization serializer for FloatArrayHolder, treating it as a structure with one
 * required element "value" that holds a float array. One shared instance and its descriptor are
 * built once in the static block. serialize writes element 0; deserialize reads elements until the
 * decoder signals the end, then builds the holder from the array and a mask of the elements seen.
 */
package app.core;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Encoder;

public final class FloatArraySerializer implements GeneratedSerializer {

   public static final FloatArraySerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   static {
      FloatArraySerializer serializer = new FloatArraySerializer();
      instance = serializer;
      // Descriptor with the given serial name and room for exactly one element; addElement marks
      // "value" as not optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("lanteMex.wefGNLfMybii6NLSlL", serializer, 1);
      builder.addElement("value", false);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{kotlinx.serialization.internal.FloatArraySerializer.INSTANCE};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      // Bit 0 is set once "value" is read: input containing it gives mask 1 and its array, input
      // without it gives mask 0 and a null array.
      int seenMask = 0;
      float[] values = null;

      // Read elements until the decoder reports the end of the structure (-1).
      while(reading != 0) {
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            // Index 0 is the only known element; any other index throws UnknownFieldException.
            if(index != 0) {
               throw new UnknownFieldException(index);
            }

            // The array read so far is passed as the previous value, so a repeated "value" element
            // is decoded with the earlier array on hand.
            values = (float[])composite.decodeSerializableElement(desc, 0, kotlinx.serialization.internal.FloatArraySerializer.INSTANCE, values);
            seenMask |= 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      return new FloatArrayHolder(seenMask, values);
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FloatArrayHolder holder = (FloatArrayHolder)value;
      // getClass() throws NullPointerException on a null holder before anything is written.
      holder.getClass();
      kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
      CompositeEncoder structure = encoder.beginStructure(desc);
      kotlinx.serialization.internal.FloatArraySerializer elementSerializer = kotlinx.serialization.internal.FloatArraySerializer.INSTANCE;
      float[] values = holder.value;
      ((CompositeEncoder)structure).encodeSerializableElement(desc, 0, elementSerializer, values);
      structure.endStructure(desc);
   }
}
