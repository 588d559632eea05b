package app.core;

public final class GeneratedBuilder2
    extends GeneratedBuilder
    implements MessageOrBuilder {

  @Override
  public Message2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Cloning goes through throwUoe rather than copying the builder.
   */
  @Override
  public Object clone() {
    return throwUoe();
  }

  public GeneratedBuilder2(Message2 instance) {
    super(instance);
  }
}
