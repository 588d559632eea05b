package app.core;

public final class GeneratedMessageBuilder2 extends LiteMessage implements MessageAccessor {
   @Override
   public final Object clone() {
      // Cloning delegates to copyInstance, so Object.clone is never used.
      return this.copyInstance();
   }

   @Override
   public final Message2 getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   public GeneratedMessageBuilder2(Message2 message) {
      super(message);
   }
}
