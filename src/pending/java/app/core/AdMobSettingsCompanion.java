package app.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of IntListValue: gives access to its generated serializer.
 */
public final class AdMobSettingsCompanion {
   /**
    * Every call returns the same shared INSTANCE.
    */
   public final KSerializer serializer() {
      return IntListValueSerializer.INSTANCE;
   }
}
