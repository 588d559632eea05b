/*
 * Captures every argument of a pager composable call and replays them when invoked with a Composer
 * and change flags. Variant picks which of two PagerKt entry points receives the call. It also
 * decides whether the stored alignment is cast to a horizontal or a vertical alignment. All
 * captured fields are final, so every invocation passes identical values and only the composer and
 * flags vary.
 */
package app.core;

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

public final class PagerContentLambda implements Function2 {
   /**
    * 0 selects the horizontal path and any other byte selects the vertical one; the choice must
    * match the runtime type of alignment, or the cast fails.
    */
   public final byte variant;
   public final PagerState pagerState;
   public final Modifier modifier;
   public final PaddingValues contentPadding;
   public final PageSize pageSize;
   public final int beyondBoundsPageCount;
   public final float pageSpacing;
   // Alignment.Horizontal for variant 0, Alignment.Vertical otherwise
   public final Object alignment;
   public final TargetedFlingBehavior flingBehavior;
   public final boolean reverseLayout;
   public final boolean userScrollEnabled;
   public final Function1 pageKeyProvider;
   public final NestedScrollConnection nestedScrollConnection;
   public final SnapPosition snapPosition;
   public final kotlin.jvm.functions.Function4 pageLayoutProvider;
   /**
    * These three ints are forwarded in this order just before the composer; because all are int,
    * swapping them still compiles but fills the wrong PagerKt parameters.
    */
   public final int pageStart;
   public final int pageEnd;
   public final int pageCount;

   public PagerContentLambda(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondBoundsPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean reverseLayout, boolean userScrollEnabled, Function1 pageKeyProvider, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, kotlin.jvm.functions.Function4 pageLayoutProvider, int pageStart, int pageEnd, int pageCount, byte variant) {
      this.variant = variant;
      this.pagerState = pagerState;
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.pageSize = pageSize;
      this.beyondBoundsPageCount = beyondBoundsPageCount;
      this.pageSpacing = pageSpacing;
      this.alignment = alignment;
      this.flingBehavior = flingBehavior;
      this.reverseLayout = reverseLayout;
      this.userScrollEnabled = userScrollEnabled;
      this.pageKeyProvider = pageKeyProvider;
      this.nestedScrollConnection = nestedScrollConnection;
      this.snapPosition = snapPosition;
      this.pageLayoutProvider = pageLayoutProvider;
      this.pageStart = pageStart;
      this.pageEnd = pageEnd;
      this.pageCount = pageCount;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0:
         return this.invokeWithHorizontalAlignment((Composer)composer, (Integer)changed);
      default:
         return this.invokeWithVerticalAlignment((Composer)composer, (Integer)changed);
      }
   }

   /**
    * Passes the fields in constructor order, then the composer and flags, and returns whatever
    * PagerKt returns.
    */
   public final Object invokeWithHorizontalAlignment(Composer composer, int changed) {
      return PagerKt.EygNpP5QQLZqvsQ7ZA(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, (Alignment.Horizontal)this.alignment, this.flingBehavior, this.reverseLayout, this.userScrollEnabled, this.pageKeyProvider, this.nestedScrollConnection, this.snapPosition, this.pageLayoutProvider, this.pageStart, this.pageEnd, this.pageCount, composer, changed);
   }

   /**
    * Uses the same argument order as the horizontal path; only the alignment cast and the target
    * method differ.
    */
   public final Object invokeWithVerticalAlignment(Composer composer, int changed) {
      return PagerKt.fqgfJP0XvsUMBqsh4U(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, (Alignment.Vertical)this.alignment, this.flingBehavior, this.reverseLayout, this.userScrollEnabled, this.pageKeyProvider, this.nestedScrollConnection, this.snapPosition, this.pageLayoutProvider, this.pageStart, this.pageEnd, this.pageCount, composer, changed);
   }
}
