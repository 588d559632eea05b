/*
 * Recomposition callback that re-runs the UnityBannerAd composable with the modifier, view model
 * and flags captured at construction. The composer is supplied on each call. The stored changed
 * bits get bit 0 set and pass through updateChangedFlags before the call. The stored default flag
 * becomes a defaults mask of 1 or 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent2 implements Function2 {
   public final byte kind;
   public final Modifier modifier;
   public final AdViewModel viewModel;
   public final int changed;
   public final boolean defaultFlag;

   public ComposableContent2(Modifier modifier, AdViewModel viewModel, int changed, int defaultFlag, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.changed = changed;
      this.defaultFlag = defaultFlag != 0;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int defaults = this.defaultFlag ? 1 : 0;
      int changed = this.changed;
      AdViewModel viewModel = this.viewModel;
      Modifier modifier = this.modifier;
      Composer composer = (Composer)composerArg;
      // Both branches make the same call, so the kind byte never changes what is drawn.
      switch(kind) {
      case 0:
         UnityAdsComponentsKt.UnityBannerAd(modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return unit;
      default:
         UnityAdsComponentsKt.UnityBannerAd(modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
         return unit;
      }
   }
}
