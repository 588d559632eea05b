package app.core;

public final class CvkSerializerHolder {
  /**
   * Always returns the same shared CvkDataSerializer instance.
   */
  public final ValueSerializer serializer() {
    return CvkDataSerializer.INSTANCE;
  }
}
