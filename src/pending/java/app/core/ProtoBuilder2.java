package app.core;

public final class ProtoBuilder2 extends LiteMessage implements MessageOrBuilder {

  public ProtoBuilder2(Message2 protoInstance) {
    super(protoInstance);
  }

  @Override // app.core.LiteMessage
  public final Object clone() {
    // A clone is a copy of the wrapped instance.
    return copyInstance();
  }

  @Override
  public final Message2 getDefaultInstanceForType() {
    // Returns the inherited default instance.
    return defaultInstance;
  }
}
