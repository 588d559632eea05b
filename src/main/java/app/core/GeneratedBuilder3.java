package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   @Override
   public final GeneratedMessageLite.Builder clone() {
      // Cloning returns copyInstance's result instead of Object.clone.
      return super.clone();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return super.getDefaultInstanceForType();
   }

   public GeneratedBuilder3(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
