/*
 * Handles key presses on a song-results screen. It acts only on key-down events and returns a
 * Boolean telling Compose whether the event was consumed. Enter-type keys pass the first song and
 * the full album list to onSelect, guarded by the shared isSubmitting flag. Up and Right/Down
 * launch coroutines in coroutineScope to move focus. The current PlaybackState2 is read from
 * resultsState on each press.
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
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

/**
 * Handles D-pad and Enter key events.
 */
public final class KeyEventHandler10 implements Function1 {

    /**
     * Called with (first song, whole albumSongs list) when an Enter-type key makes a selection.
     */
    public final Function2 onSelect;
    public final CoroutineScope coroutineScope;
    /**
     * Holds a Boolean; once set to true here, later Enter presses select nothing until something
     * else clears it.
     */
    public final MutableState isSubmitting;
    public final State resultsState;
    public final FocusRequester focusRequester;
    /**
     * Not read here; only passed on to the coroutine that focuses the first song.
     */
    public final Map keyActions;

    public KeyEventHandler10(Function2 onSelect, CoroutineScope coroutineScope,
                               MutableState isSubmitting, State resultsState,
                               FocusRequester focusRequester, Map keyActions) {
        this.onSelect = onSelect;
        this.coroutineScope = coroutineScope;
        this.isSubmitting = isSubmitting;
        this.resultsState = resultsState;
        this.focusRequester = focusRequester;
        this.keyActions = keyActions;
    }

    @Override
    public Object invoke(Object keyEvent) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();

        // Only handle key down events
        if (!(event.getAction() == KeyEvent.ACTION_DOWN)) {
            return false;
        }

        // Both sides of every comparison go through Key(...), so the native code is compared in
        // the same Compose Key form.
        long keyCode = Key_androidKt.Key(event.getKeyCode());

        // Center, Enter, NumpadEnter -> Select the first song
        if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) ||
                keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) ||
                keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {

            if (!((Boolean) isSubmitting.getValue())) {
                List songs = ((PlaybackState2) resultsState.getValue()).albumSongs;
                if (!songs.isEmpty()) {
                    // Set before onSelect runs, so a second Enter arriving during the selection
                    // does nothing.
                    isSubmitting.setValue(true);
                    Object firstSong = CollectionsKt.first(((PlaybackState2) resultsState.getValue()).albumSongs);
                    List allSongs = ((PlaybackState2) resultsState.getValue()).albumSongs;
                    onSelect.invoke(firstSong, allSongs);
                }
            }
            // Returns true even when nothing was selected, so Enter is always consumed here.
            return true;
        }

        // Up -> Request focus
        if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RequestFocusLambda(focusRequester, null, (byte) 2));
            return true;
        }

        // Right/Down -> Move focus into the song list
        if (keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) ||
                keyCode == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {

            // With an empty list there is nothing to focus, but the key is still consumed.
            if (!((Collection) ((PlaybackState2) resultsState.getValue()).albumSongs).isEmpty()) {
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new FocusFirstSongCoroutine(keyActions, resultsState, 1));
            }
            return true;
        }

        return false;
    }
}
