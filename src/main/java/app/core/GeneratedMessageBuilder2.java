/*
 * Protobuf lite builder that starts from the given message as its default instance; its two
 * overrides only forward to the base class under public final signatures.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   @Override
   public final GeneratedMessageLite.Builder clone() {
      return super.clone();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return super.getDefaultInstanceForType();
   }

   public GeneratedMessageBuilder2(GeneratedMessageLite message) {
      super(message);
   }
}
