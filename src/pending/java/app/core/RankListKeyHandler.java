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

/**
 * Key handler for the rank list: confirm keys select the first song once, up/right/down move focus.
 */
public final class RankListKeyHandler implements Transform {
    public final CoroutineScopeProvider scope;
    public final MutableState selectionPending;
    public final State uiState;
    public final Transform onSelect;
    public final FocusRequester focusRequester;
    public final Map focusTargets;

    public RankListKeyHandler(CoroutineScopeProvider scope, MutableState selectionPending, State uiState,
            Transform onSelect, FocusRequester focusRequester, Map focusTargets) {
        this.scope = scope;
        this.selectionPending = selectionPending;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
        this.focusTargets = focusTargets;
    }

    @Override
    public final Object invoke(Object value) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) value).unbox_impl();
        boolean handled = false;
        // Only key-down events are handled; every other event type returns false.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent),
                KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion keys = Key.Companion;
            boolean isCenter = Key.equals_impl0(key, keys.getDirectionCenter_EK5gGoQ());
            State state = this.uiState;
            // Center, Enter and NumPad Enter are confirm keys; left and any other key return
            // false.
            if (!isCenter && !Key.equals_impl0(key, keys.getEnter_EK5gGoQ())
                    && !Key.equals_impl0(key, keys.getNumPadEnter_EK5gGoQ())) {
                if (Key.equals_impl0(key, keys.getDirectionUp_EK5gGoQ())) {
                    // Up hands focusRequester to a coroutine instead of moving focus inline.
                    CoroutineLauncher.launch(this.scope, null, null,
                            new FocusUpCoroutine(this.focusRequester, null, (byte) 14), 3);
                    handled = true;
                } else if (Key.equals_impl0(key, keys.getDirectionRight_EK5gGoQ())) {
                    // Right and down consume the key even when the list is empty and focus does
                    // not move.
                    if (!((Collection) ((MusicUiState) state.getValue()).currentRankSongs).isEmpty()) {
                        CoroutineLauncher.launch(this.scope, null, null,
                                new FocusFirstSongCoroutine(this.focusTargets, state, null, (byte) 11), 3);
                    }
                    handled = true;
                } else if (Key.equals_impl0(key, keys.getDirectionDown_EK5gGoQ())) {
                    if (!((Collection) ((MusicUiState) state.getValue()).currentRankSongs).isEmpty()) {
                        CoroutineLauncher.launch(this.scope, null, null,
                                new FocusFirstSongCoroutine(this.focusTargets, state, null, (byte) 12), 3);
                    }
                    handled = true;
                }
            } else {
                MutableState pending = this.selectionPending;
                // The pending flag is set before onSelect runs and never cleared here, so only the
                // first confirm press selects a song.
                if (!(Boolean) pending.getValue()) {
                    PlaylistSong firstSong = (PlaylistSong) CollectionUtils.firstOrNull(
                            ((MusicUiState) state.getValue()).currentRankSongs);
                    if (firstSong != null) {
                        long songId = firstSong.getSongId();
                        pending.setValue(Boolean.TRUE);
                        this.onSelect.invoke(songId);
                    }
                }
                // Confirm keys are always consumed, even when a selection is pending or there is
                // no first song.
                handled = true;
            }
        }
        return handled;
    }
}
