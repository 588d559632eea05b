/*
 * Runs on a click to open or close a multiview grid. When busy is true it hides the player
 * controls and sets done. Otherwise, if the current channel and the source list can play in the
 * grid, it bumps requestId, builds a single slot that starts at the current channel, and clears
 * selection, search, error and pending state. If they can't, it shows a short toast instead.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MultiviewLauncher implements Function0 {
   public final ChannelSource2 initialChannel;
   public final List sources;
   public final String sourceTitle;
   public final Context context;
   public final MutableState busy;
   public final MutableState uiState;
   public final MutableState done;
   public final MutableState requestId;
   public final MutableState multiviewItems;
   public final MutableState lastRequestId;
   public final MutableState selectedItem;
   public final MutableState selectedIndex;
   public final MutableState query;
   public final MutableState hasError;
   public final MutableState pendingChannel;
   public final MutableState attempts;

   public MultiviewLauncher(ChannelSource2 initialChannel, List sources, String sourceTitle, Context context, MutableState busy,
                            MutableState uiState, MutableState done, MutableState requestId, MutableState multiviewItems,
                            MutableState lastRequestId, MutableState selectedItem, MutableState selectedIndex, MutableState query,
                            MutableState hasError, MutableState pendingChannel, MutableState attempts) {
      this.initialChannel = initialChannel;
      this.sources = sources;
      this.sourceTitle = sourceTitle;
      this.context = context;
      this.busy = busy;
      this.uiState = uiState;
      this.done = done;
      this.requestId = requestId;
      this.multiviewItems = multiviewItems;
      this.lastRequestId = lastRequestId;
      this.selectedItem = selectedItem;
      this.selectedIndex = selectedIndex;
      this.query = query;
      this.hasError = hasError;
      this.pendingChannel = pendingChannel;
      this.attempts = attempts;
   }

   @Override
   public final Object invoke() {
      // Only sources that can be played inside the multiview grid
      ArrayList playable = new ArrayList();
      for (Object item : (Iterable) this.sources) {
         ChannelSource2 source = (ChannelSource2) item;
         if (!StringsKt.startsWith(source.getSourceUrl(), "webview://", false) && !LiveTVPlayerKt.shouldUseMpv(source)) {
            playable.add(item);
         }
      }

      // Unboxing requires busy to hold a non-null Boolean.
      boolean active = (Boolean) this.busy.getValue();
      if (active) {
         MutableState controls = this.uiState;
         // Replaces the controls state with a copy whose first two boolean arguments are false;
         // the open branch below makes the same call.
         controls.setValue(PlayerControlsState.copy((PlayerControlsState) controls.getValue(),
            false, false, null, 0, 0, 56));
         this.done.setValue(true);
      } else {
         ChannelSource2 current = this.initialChannel;
         // A null initialChannel, an empty playable list, or a current channel failing either
         // playability check all lead to the toast.
         if (current != null && !playable.isEmpty() &&
            !StringsKt.startsWith(current.getSourceUrl(), "webview://", false) &&
            !LiveTVPlayerKt.shouldUseMpv(current)) {
            MutableState controls = this.uiState;
            controls.setValue(PlayerControlsState.copy((PlayerControlsState) controls.getValue(),
               false, false, null, 0, 0, 56));

            // Start the grid at the currently playing source, or at the first one
            int startIndex = -1;
            // Matches by source URL and keeps the first hit; with playable URLs [u1, u2, u3] and
            // current u2, startIndex is 1.
            for (int i = 0; i < playable.size(); i++) {
               ChannelSource2 candidate = (ChannelSource2) playable.get(i);
               if (Intrinsics.areEqual(candidate.getSourceUrl(), current.getSourceUrl())) {
                  startIndex = i;
                  break;
               }
            }

            // The current channel may be missing from sources, in which case the grid starts at
            // the first playable entry.
            if (startIndex < 0) {
               startIndex = 0;
            }

            MutableState counter = this.requestId;
            // Increments requestId and reads it back, e.g. 4 becomes 5; that value tags the new
            // slot and is copied into lastRequestId.
            counter.setValue(((Number) counter.getValue()).longValue() + 1L);
            long newRequestId = ((Number) counter.getValue()).longValue();
            // The one slot carries the title, every playable source and the start index.
            List slots = CollectionsKt.listOf(new MultiScreenSlot(newRequestId, this.sourceTitle, playable, startIndex));
            this.multiviewItems.setValue(slots);
            this.lastRequestId.setValue(newRequestId);
            // Clears leftover selection, search text, error flag and pending channel; setting busy
            // true sends the next invocation to the close branch.
            this.selectedItem.setValue(null);
            this.selectedIndex.setValue(0);
            this.busy.setValue(true);
            this.query.setValue("");
            this.hasError.setValue(false);
            this.pendingChannel.setValue(null);
            MutableState attemptCounter = this.attempts;
            // Raises attempts by one from its current reading, e.g. 2 becomes 3.
            attemptCounter.setValue(LiveTVPlayerKt.readCounterState(attemptCounter) + 1);
         } else {
            Toast.makeText(this.context, (CharSequence) "Multiview isn't available for this source.", Toast.LENGTH_SHORT).show();
         }
      }

      return Unit.INSTANCE;
   }
}
