/*
 * Hands out ValueTypeSerializer.INSTANCE as the serializer through serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class IntValueSerializerHolder {
   public final KSerializer serializer() {
      return ValueTypeSerializer.INSTANCE;
   }
}
