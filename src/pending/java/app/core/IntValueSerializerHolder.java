package app.core;

public final class IntValueSerializerHolder {
   /**
    * Every call returns the same shared ValueTypeSerializer instance.
    */
   public final TypeSerializer serializer() {
      return ValueTypeSerializer.INSTANCE;
   }
}
