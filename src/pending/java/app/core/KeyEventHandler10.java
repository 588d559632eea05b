package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Handles D-pad and Enter key events.
 */
public final class KeyEventHandler10 implements Transform {

    public final SelectionHandler onSelect;
    public final CoroutineScopeProvider coroutineScope;
    public final MutableState isSubmitting;
    public final State resultsState;
    public final FocusRequester focusRequester;
    public final Map keyActions;

    public KeyEventHandler10(SelectionHandler onSelect, CoroutineScopeProvider coroutineScope,
                               MutableState isSubmitting, State resultsState,
                               FocusRequester focusRequester, Map keyActions) {
        this.onSelect = onSelect;
        this.coroutineScope = coroutineScope;
        this.isSubmitting = isSubmitting;
        this.resultsState = resultsState;
        this.focusRequester = focusRequester;
        this.keyActions = keyActions;
    }

    /**
     * Returns true when the key was consumed. Returns false for key-up events and for keys not
     * handled here.
     */
    @Override
    public Object invoke(Object keyEvent) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).unbox_impl();

        // Only handle key down events
        if (!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event),
                KeyEventType.Companion.getKeyDown_CS__XNY())) {
            return false;
        }

        long keyCode = KeyEvent_androidKt.getKey_ZmokQxo(event);

        // Center, Enter, NumpadEnter -> Select the first song
        if (Key.equals_impl0(keyCode, Key.Companion.getDirectionCenter_EK5gGoQ()) ||
                Key.equals_impl0(keyCode, Key.Companion.getEnter_EK5gGoQ()) ||
                Key.equals_impl0(keyCode, Key.Companion.getNumPadEnter_EK5gGoQ())) {

            // isSubmitting blocks a second selection while the first is still pending. It is set
            // before onSelect runs, so a repeated Enter does nothing.
            if (!((Boolean) isSubmitting.getValue())) {
                List songs = ((MusicUiState) resultsState.getValue()).albumSongs;
                if (!songs.isEmpty()) {
                    isSubmitting.setValue(true);
                    Object firstSong = ListUtils.first(((MusicUiState) resultsState.getValue()).albumSongs);
                    List allSongs = ((MusicUiState) resultsState.getValue()).albumSongs;
                    onSelect.invoke(firstSong, allSongs);
                }
            }
            // Enter keys are consumed even when nothing is selected, including when the song list
            // is empty or a submit is in flight.
            return true;
        }

        // Up -> Request focus
        if (Key.equals_impl0(keyCode, Key.Companion.getDirectionUp_EK5gGoQ())) {
            // Focus is requested inside a coroutine rather than inline in the key handler.
            CoroutineLauncher.launch(coroutineScope, null, null,
                    new FocusRequestCoroutine(focusRequester, null, (byte) 2), 3);
            return true;
        }

        // Right/Down -> Move focus into the song list
        if (Key.equals_impl0(keyCode, Key.Companion.getDirectionRight_EK5gGoQ()) ||
                Key.equals_impl0(keyCode, Key.Companion.getDirectionDown_EK5gGoQ())) {

            // With no songs there is nothing to focus, but the key is still consumed so focus does
            // not move elsewhere.
            if (!((Collection) ((MusicUiState) resultsState.getValue()).albumSongs).isEmpty()) {
                CoroutineLauncher.launch(coroutineScope, null, null,
                        new FocusFirstSongCoroutine(keyActions, resultsState, null, (byte) 1), 3);
            }
            return true;
        }

        return false;
    }
}
