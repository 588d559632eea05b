package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
   /**
    * Every call returns the same shared IntArrayValueSerializer instance.
    */
   public final KSerializer serializer() {
      return IntArrayValueSerializer.INSTANCE;
   }
}
