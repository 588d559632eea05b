/*
 * Function3 that launches one coroutine per call in the stored scope, passing the callback, the
 * three strings and a variant tag to a new LaunchBlock. invoke returns as soon as the coroutine is
 * scheduled, without waiting for it to run.
 */
package app.core;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
public final class ScopeLauncher implements Function3 {
   public final byte variant;
   public final CoroutineScope scope;
   public final SettingsStore callback;

   public ScopeLauncher(CoroutineScope scope, SettingsStore callback, byte variant) {
      this.variant = variant;
      this.scope = scope;
      this.callback = callback;
   }

   /**
    * Each argument must be a String or null. The result is always Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object key, Object label, Object type) {
      // Variant 0 tags the LaunchBlock with 0, and any other byte tags it with 1.
      switch(this.variant) {
      case 0:
         this.launchPrimary((String)key, (String)label, (String)type);
         return Unit.INSTANCE;
      default:
         this.launchSecondary((String)key, (String)label, (String)type);
         return Unit.INSTANCE;
      }
   }

   public final void launchPrimary(String key, String label, String type) {
      // The empty context adds nothing to the scope's own context, and the returned Job is
      // dropped, so the caller holds no handle to cancel this coroutine separately.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.callback, key, label, type, null, (byte)0));
   }

   public final void launchSecondary(String key, String label, String type) {
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.callback, key, label, type, null, (byte)1));
   }
}
