/*
 * Builder for a protobuf lite message, created around a given message instance; its two overrides
 * just hand the default-instance lookup and cloning to the base builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedBuilder2
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  @Override
  public GeneratedMessageLite getDefaultInstanceForType() {
    return super.getDefaultInstanceForType();
  }

  @Override
  public GeneratedMessageLite.Builder clone() {
    return super.clone();
  }

  public GeneratedBuilder2(GeneratedMessageLite instance) {
    super(instance);
  }
}
