/*
 * Handles Compose key events for the rank list and returns whether each was consumed. Only
 * key-down events are examined; everything else returns false. Center, Enter and numpad Enter
 * select the first song of the current rank list, guarded by the selectionPending flag so repeated
 * presses call onSelect once until that flag is reset elsewhere. Up launches a focus request
 * through the focus requester, while right and down launch a coroutine that focuses the first
 * song, only when the list is non-empty. Left and any other key are left unconsumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.Collection;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.CollectionsKt;

/**
 * Key handler for the rank list: confirm keys select the first song once, up/right/down move focus.
 */
public final class RankListKeyHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState selectionPending;
    public final State uiState;
    public final Function1 onSelect;
    public final FocusRequester focusRequester;
    public final Map focusTargets;

    public RankListKeyHandler(CoroutineScope scope, MutableState selectionPending, State uiState,
            Function1 onSelect, FocusRequester focusRequester, Map focusTargets) {
        this.scope = scope;
        this.selectionPending = selectionPending;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
        this.focusTargets = focusTargets;
    }

    @Override
    public final Object invoke(Object value) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
        boolean handled = false;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // The native key code is turned into a Compose Key so it can be compared with Key
            // values built from the same KeyEvent constants.
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion keys = Key.Companion;
            boolean isCenter = key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
            State state = this.uiState;
            if (!isCenter && key != Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)
                    && key != Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RequestFocusLambda(this.focusRequester, null, (byte) 14));
                    handled = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    // Right and down are reported as handled even when the list is empty; they
                    // then launch nothing.
                    if (!((Collection) ((PlaybackState2) state.getValue()).currentRankSongs).isEmpty()) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new FocusFirstSongCoroutine(this.focusTargets, state, 11));
                    }
                    handled = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                    if (!((Collection) ((PlaybackState2) state.getValue()).currentRankSongs).isEmpty()) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new FocusFirstSongCoroutine(this.focusTargets, state, 12));
                    }
                    handled = true;
                }
            } else {
                MutableState pending = this.selectionPending;
                // A pending selection means an earlier confirm already fired, so this press is
                // consumed but ignored.
                if (!(Boolean) pending.getValue()) {
                    PlaylistSong firstSong = (PlaylistSong) CollectionsKt.firstOrNull(
                            ((PlaybackState2) state.getValue()).currentRankSongs);
                    if (firstSong != null) {
                        long songId = firstSong.getSongId();
                        // The flag is set before onSelect runs, so the selection is already marked
                        // pending while the callback executes.
                        pending.setValue(Boolean.TRUE);
                        this.onSelect.invoke(songId);
                    }
                }
                // Confirm keys count as handled even when the list is empty or a selection is
                // pending.
                handled = true;
            }
        }
        return handled;
    }
}
