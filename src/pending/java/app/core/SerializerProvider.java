package app.core;

public final class SerializerProvider {
   /**
    * Every call returns the same shared ProvidedSerializer instance.
    */
   public final Serializer serializer() {
      return ProvidedSerializer.INSTANCE;
   }
}
