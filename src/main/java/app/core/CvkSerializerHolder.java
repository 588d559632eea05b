package app.core;

import kotlinx.serialization.KSerializer;

public final class CvkSerializerHolder {
  /**
   * Always returns the same shared CharValueSerializer instance.
   */
  public final KSerializer serializer() {
    return CharValueSerializer.INSTANCE;
  }
}
