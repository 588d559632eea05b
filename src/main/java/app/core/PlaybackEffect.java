/*
 * A one-argument function that, for any variant, stops the radio and music playback managers and
 * then returns a DisposableHookResult whose tag depends on the variant. Both managers are fixed at
 * construction.
 */
package app.core;

import cv.tvplus.manager.MusicPlaybackManager;
import cv.tvplus.manager.RadioPlaybackManager;
import kotlin.jvm.functions.Function1;

public final class PlaybackEffect implements Function1 {
   /**
    * Chooses which tag invoke returns; it does not change which managers are stopped.
    */
   public final byte variant;
   public final RadioPlaybackManager $radioManager;
   public final MusicPlaybackManager $musicManager;

   public PlaybackEffect(RadioPlaybackManager radioManager, MusicPlaybackManager musicManager, byte variant) {
      super();
      this.variant = variant;
      this.$radioManager = radioManager;
      this.$musicManager = musicManager;
   }

   // Called with the DisposableEffectScope; stops both players and returns the dispose handle for this variant.
   @Override
   public final Object invoke(Object scope) {
      // The scope argument is ignored. Variant 0 gives tag 0, variant 1 gives tag 2, and any other
      // value, for example 5, gives tag 3.
      switch (this.variant) {
         case 0:
            this.$radioManager.stopPlayback();
            this.$musicManager.stopPlayback();
            return new DisposableHookResult((byte) 0);
         case 1:
            this.$radioManager.stopPlayback();
            this.$musicManager.stopPlayback();
            return new DisposableHookResult((byte) 2);
         default:
            this.$radioManager.stopPlayback();
            this.$musicManager.stopPlayback();
            return new DisposableHookResult((byte) 3);
      }
   }
}
