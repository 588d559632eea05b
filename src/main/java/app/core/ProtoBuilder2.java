/*
 * Supplies a concrete protobuf-lite builder bound to a given message instance; its constructor,
 * clone and getDefaultInstanceForType only delegate to GeneratedMessageLite.Builder, and the class
 * cannot be subclassed.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public ProtoBuilder2(GeneratedMessageLite protoInstance) {
    super(protoInstance);
  }

  @Override
  public final GeneratedMessageLite.Builder clone() {
    return super.clone();
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return super.getDefaultInstanceForType();
  }
}
