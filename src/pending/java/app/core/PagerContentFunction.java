/*
 * Packages the full argument list of a pager call so it can run later as a two-argument function
 * taking a Composer and an Integer changed value. The constructor captures every pager setting
 * plus three changed masks, and invoke uses switchId to choose between two PagerKt functions,
 * casting the stored alignment to the type each one takes. All captured fields are final, so every
 * invoke passes identical settings, and only the Composer and the new changed value differ between
 * calls.
 */
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContentFunction implements Function2 {
   // 0 selects the horizontal pager, any other value the vertical one.
   public final byte switchId;
   public final PagerState $pagerState;
   public final Modifier $modifier;
   public final PaddingValues $contentPadding;
   public final PageSize $pageSize;
   public final int $beyondPageCount;
   public final float $pageSpacing;
   /**
    * Typed as Object so one field serves both branches. invoke casts it to Alignment.Horizontal or
    * Alignment.Vertical, so a value of the wrong kind for the chosen switchId throws
    * ClassCastException at invoke, not at construction.
    */
   public final Object $alignment;
   public final TargetedFlingBehavior $flingBehavior;
   public final boolean $reverseLayout;
   public final boolean $userScrollEnabled;
   public final Function1 $scrollConfig;
   public final NestedScrollConnection $nestedScrollConnection;
   public final SnapPosition $snapPosition;
   public final OverscrollEffect $overscrollEffect;
   public final kotlin.jvm.functions.Function4 $itemContent;
   /**
    * These three masks are fixed at construction and forwarded unchanged. The changed value given
    * to invoke travels separately as the final argument, after the Composer.
    */
   public final int $changed;
   public final int $changed1;
   public final int $changed2;

   public PagerContentFunction(PagerState $pagerState, Modifier $modifier, PaddingValues $contentPadding, PageSize $pageSize, int $beyondPageCount, float $pageSpacing, Object $alignment, TargetedFlingBehavior $flingBehavior, boolean $reverseLayout, boolean $userScrollEnabled, Function1 $scrollConfig, NestedScrollConnection $nestedScrollConnection, SnapPosition $snapPosition, OverscrollEffect $overscrollEffect, kotlin.jvm.functions.Function4 $itemContent, int $changed, int $changed1, int $changed2, byte switchId) {
      this.switchId = switchId;
      this.$pagerState = $pagerState;
      this.$modifier = $modifier;
      this.$contentPadding = $contentPadding;
      this.$pageSize = $pageSize;
      this.$beyondPageCount = $beyondPageCount;
      this.$pageSpacing = $pageSpacing;
      this.$alignment = $alignment;
      this.$flingBehavior = $flingBehavior;
      this.$reverseLayout = $reverseLayout;
      this.$userScrollEnabled = $userScrollEnabled;
      this.$scrollConfig = $scrollConfig;
      this.$nestedScrollConnection = $nestedScrollConnection;
      this.$snapPosition = $snapPosition;
      this.$overscrollEffect = $overscrollEffect;
      this.$itemContent = $itemContent;
      this.$changed = $changed;
      this.$changed1 = $changed1;
      this.$changed2 = $changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // In both branches, changedArg is unboxed through an Integer cast, so a null or non-Integer
      // second argument throws before any PagerKt function runs. Whatever the chosen function
      // returns becomes the result of invoke.
      switch (this.switchId) {
         case 0: {
            Alignment.Horizontal alignment = (Alignment.Horizontal)this.$alignment;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return PagerKt.SBuWJ6hkhjgiyaRKjM(this.$pagerState, this.$modifier, this.$contentPadding, this.$pageSize, this.$beyondPageCount, this.$pageSpacing, alignment, this.$flingBehavior, this.$reverseLayout, this.$userScrollEnabled, this.$scrollConfig, this.$nestedScrollConnection, this.$snapPosition, this.$overscrollEffect, this.$itemContent, this.$changed, this.$changed1, this.$changed2, composer, changed);
         }
         // Mirrors the first branch argument for argument. It differs only in the alignment cast
         // and in the PagerKt function it calls.
         default: {
            Alignment.Vertical alignment = (Alignment.Vertical)this.$alignment;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return PagerKt.vjspxkHoffCjRmriWH(this.$pagerState, this.$modifier, this.$contentPadding, this.$pageSize, this.$beyondPageCount, this.$pageSpacing, alignment, this.$flingBehavior, this.$reverseLayout, this.$userScrollEnabled, this.$scrollConfig, this.$nestedScrollConnection, this.$snapPosition, this.$overscrollEffect, this.$itemContent, this.$changed, this.$changed1, this.$changed2, composer, changed);
         }
      }
   }
}
