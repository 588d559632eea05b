package app.core;

public final class GeneratedBuilder extends LiteMessage implements MessageOrBuilder {
   @Override
   public final Object clone() {
      // Cloning returns copyInstance's result instead of Object.clone.
      return this.copyInstance();
   }

   @Override
   public final Message2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public GeneratedBuilder(Message2 defaultInstance) {
      super(defaultInstance);
   }
}
