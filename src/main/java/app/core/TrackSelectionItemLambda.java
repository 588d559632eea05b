/*
 * Composable item body for one row of a track selection list, invoked with a scope, the row index,
 * the Composer and change flags. It picks a focus requester for the row, either from the supplied
 * list or one remembered in composition. Rows whose index falls inside LiveTVPlayerKt.speedOptions
 * become speed items with a remembered SpeedAction click handler. All other rows become default
 * items with a constant click handler and content built from onSelectTrack. Remembered handlers
 * are rebuilt only when the values they capture are reported as changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TrackSelectionItemLambda implements Function4 {
   public final int selectedTrackIndex;
   /**
    * Indexed by row index; it may be shorter than the row count, in which case rows past its end
    * get their own remembered requester.
    */
   public final List focusRequesters;
   public final boolean isAnyTrackFocused;
   /**
    * Passed to isSpeedEnabled alongside each speed and into the default row content.
    */
   public final float thisIsCurrentFocused;
   public final Function1 focusedTrackIndex;
   public final Function0 focusedTrackId;
   public final Function1 onFocusChange;
   public final Function1 onSelectTrack;

   public TrackSelectionItemLambda(
      final int selectedTrackIndex,
      final List focusRequesters,
      final boolean isAnyTrackFocused,
      final float thisIsCurrentFocused,
      final Function1 focusedTrackIndex,
      final Function0 focusedTrackId,
      final Function1 onFocusChange,
      final Function1 onSelectTrack
   ) {
      this.selectedTrackIndex = selectedTrackIndex;
      this.focusRequesters = focusRequesters;
      this.isAnyTrackFocused = isAnyTrackFocused;
      this.thisIsCurrentFocused = thisIsCurrentFocused;
      this.focusedTrackIndex = focusedTrackIndex;
      this.focusedTrackId = focusedTrackId;
      this.onFocusChange = onFocusChange;
      this.onSelectTrack = onSelectTrack;
   }

   @Override
   public final Object invoke(final Object scope, final Object index, final Object composerArg, final Object changed) {
      int itemIndex = (Integer)index;
      Composer composer = (Composer)composerArg;
      int dirty = (Integer)changed;
      // When bits 0x30 are clear, the caller sent no change information for the index, so the
      // composer is asked directly: 32 marks it changed and 16 marks it unchanged.
      if ((dirty & 0x30) == 0) {
         dirty |= composer.changed(itemIndex) ? 32 : 16;
      }

      // The first argument is false only when the masked bits equal 144 (0x10 and 0x80 set, bit 1
      // clear); for example, dirty 0x90 gives 144, so the composer may skip the row and take the
      // skipToGroupEnd branch.
      if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(925105110, dirty, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4632)");
         }

         boolean selected = itemIndex == this.selectedTrackIndex;
         List focusRequesters = this.focusRequesters;
         FocusRequester requester;
         // An empty replace group keeps both branches as groups, so the slot table stays aligned
         // when a row moves from one branch to the other.
         if (itemIndex < focusRequesters.size()) {
            composer.startReplaceGroup(-998645158);
            composer.endReplaceGroup();
            requester = (FocusRequester)focusRequesters.get(itemIndex);
         } else {
            composer.startReplaceGroup(-998559505);
            Object remembered = composer.rememberedValue();
            // An empty slot means nothing has been remembered yet, so a new requester is created
            // through ComposeHelpers.
            requester = (FocusRequester)(remembered == Composer.Companion.getEmpty()
               ? ComposeHelpers.rememberFocusRequester(composer) : remembered);
            composer.endReplaceGroup();
         }

         List speedOptions = LiveTVPlayerKt.speedOptions;
         int size = speedOptions.size();
         boolean isAnyTrackFocused = this.isAnyTrackFocused;
         float thisIsCurrentFocused = this.thisIsCurrentFocused;
         Function1 onFocusChange = this.onFocusChange;
         // Only indexes inside the speed options list get a speed item; for example, with four
         // speed options, index 4 and above fall through to the default branch.
         if (itemIndex < size) {
            composer.startReplaceGroup(-998424934);
            float speed = ((Number)speedOptions.get(itemIndex)).floatValue();
            // The item is enabled only when no track is focused and isSpeedEnabled accepts this
            // speed.
            boolean enabled = !isAnyTrackFocused && LiveTVPlayerKt.isSpeedEnabled(speed, thisIsCurrentFocused);
            Function1 focusedTrackIndex = this.focusedTrackIndex;
            boolean actionChanged = composer.changed(focusedTrackIndex) | composer.changed(speed);
            Function0 focusedTrackId = this.focusedTrackId;
            boolean actionInvalid = actionChanged | composer.changed(focusedTrackId);
            Object action = composer.rememberedValue();
            // The click action captures the speed and both callbacks, so it is rebuilt whenever
            // any of them changes or the slot is still empty.
            if (actionInvalid || action == Composer.Companion.getEmpty()) {
               action = new SpeedAction(focusedTrackIndex, speed, focusedTrackId);
               composer.updateRememberedValue(action);
            }

            Function0 onClick = (Function0)action;
            // (dirty & 0x70) == 32 means the index itself was flagged as changed, and since the
            // listener captures the index, it must then be rebuilt.
            boolean listenerInvalid = composer.changed(onFocusChange) | (dirty & 0x70) == 32;
            Object focusListener = composer.rememberedValue();
            if (listenerInvalid || focusListener == Composer.Companion.getEmpty()) {
               focusListener = new FocusChangeListener(onFocusChange, itemIndex, (byte)1);
               composer.updateRememberedValue(focusListener);
            }

            // The row content is a remembered composable lambda that shows this speed and whether
            // it is selected.
            LiveTVPlayerKt.tvSelectionItem(
               enabled, selected, onClick, (Function1)focusListener, requester,
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1126038286, true, new SpeedItemContent(speed, selected), composer, 54), composer, 196608
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-997028353);
            Object remembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
               // The click handler captures nothing, so it is created once and never replaced.
               remembered = new NodeFactoryLambda((byte)16);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            // Same rebuild rule as the speed branch; the byte tag 2 passed below differs from the
            // 1 used there.
            boolean listenerInvalid = composer.changed(onFocusChange) | (dirty & 0x70) == 32;
            Object focusListener = composer.rememberedValue();
            if (listenerInvalid || focusListener == companion.getEmpty()) {
               focusListener = new FocusChangeListener(onFocusChange, itemIndex, (byte)2);
               composer.updateRememberedValue(focusListener);
            }

            // Here the enabled argument is isAnyTrackFocused itself, and the content is built from
            // thisIsCurrentFocused, the selection state and onSelectTrack.
            LiveTVPlayerKt.tvSelectionItem(
               isAnyTrackFocused,
               selected,
               onClick,
               (Function1)focusListener,
               requester,
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2018670427, true, new DefaultItemContent(thisIsCurrentFocused, selected, this.onSelectTrack), composer, 54),
               composer,
               196992
            );
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // The inputs are unchanged, so the composer reuses the row's existing group.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
