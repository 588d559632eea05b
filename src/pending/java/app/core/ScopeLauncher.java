package app.core;

public final class ScopeLauncher implements KeyEventHandler2 {
   public final byte variant;
   public final CoroutineScopeProvider scope;
   public final SettingsStore callback;

   public ScopeLauncher(CoroutineScopeProvider scope, SettingsStore callback, byte variant) {
      this.variant = variant;
      this.scope = scope;
      this.callback = callback;
   }

   /**
    * Each argument must be a String or null. The result is always UnitValue.INSTANCE.
    */
   @Override
   public final Object invoke(Object key, Object label, Object type) {
      switch(this.variant) {
      case 0:
         this.launchPrimary((String)key, (String)label, (String)type);
         return UnitValue.INSTANCE;
      default:
         this.launchSecondary((String)key, (String)label, (String)type);
         return UnitValue.INSTANCE;
      }
   }

   public final void launchPrimary(String key, String label, String type) {
      // The variant byte passed to LaunchBlock matches the handler: 0 here and 1 in
      // launchSecondary. The other arguments are the same in both.
      CoroutineLauncher.launch(this.scope, null, null, new LaunchBlock(this.callback, key, label, type, null, (byte)0), 3);
   }

   public final void launchSecondary(String key, String label, String type) {
      CoroutineLauncher.launch(this.scope, null, null, new LaunchBlock(this.callback, key, label, type, null, (byte)1), 3);
   }
}
