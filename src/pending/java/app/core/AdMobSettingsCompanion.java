package app.core;

/**
 * Gives access to the serializer for AdMobSettings.
 */
public final class AdMobSettingsCompanion {
   /**
    * Every call returns the same shared INSTANCE.
    */
   public final Serializer serializer() {
      return AdMobSettingsSerializer.INSTANCE;
   }
}
