/*
 * Holds every argument of one AddNetworkDialog call together with its two Compose change-flag
 * ints, and when invoked with a Composer calls AppShellKt.AddNetworkDialog again with those same
 * values. The fields are set once in the constructor and only read in invoke.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays the AddNetworkDialog call with the captured arguments whenever its
 * scope recomposes.
 */
public final class VodGridContent implements Function2 {
   public final Function2 header;
   public final Function2 body;
   public final boolean enabled;
   public final String message;
   public final List actions;
   public final String actionLabel;
   public final String secondaryLabel;
   public final String idleLabel;
   public final int pinMinutes;
   public final Modifier modifier;
   public final BackgroundConfigStore backgroundStore;
   /**
    * The caller's two groups of change flags, kept so invoke can rebuild them with
    * updateChangedFlags before replaying the call.
    */
   public final int $changed;
   public final int $changed1;

   public VodGridContent(Function2 header, Function2 body, boolean enabled, String message, List actions, String actionLabel, String secondaryLabel, String idleLabel, int pinMinutes, Modifier modifier, BackgroundConfigStore backgroundStore, int $changed, int $changed1) {
      this.header = header;
      this.body = body;
      this.enabled = enabled;
      this.message = message;
      this.actions = actions;
      this.actionLabel = actionLabel;
      this.secondaryLabel = secondaryLabel;
      this.idleLabel = idleLabel;
      this.pinMinutes = pinMinutes;
      this.modifier = modifier;
      this.backgroundStore = backgroundStore;
      this.$changed = $changed;
      this.$changed1 = $changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException; the
      // Integer is unboxed but its value is discarded.
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // Setting bit 0 forces the replayed call to recompose instead of skipping. The second flag
      // group is passed on without that bit.
      int i0 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      int i1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
      AppShellKt.AddNetworkDialog(this.header, this.body, this.enabled, this.message, this.actions, this.actionLabel, this.secondaryLabel, this.idleLabel, this.pinMinutes, this.modifier, this.backgroundStore, composer, i0, i1);
      // Unit.INSTANCE is returned because Function2 requires an Object result.
      return Unit.INSTANCE;
   }
}
