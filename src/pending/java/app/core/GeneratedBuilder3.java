package app.core;

public final class GeneratedBuilder3 extends LiteMessage implements MessageOrBuilder {
   @Override
   public final Object clone() {
      // Cloning returns copyInstance's result instead of Object.clone.
      return this.copyInstance();
   }

   @Override
   public final Message2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public GeneratedBuilder3(Message2 defaultInstance) {
      super(defaultInstance);
   }
}
