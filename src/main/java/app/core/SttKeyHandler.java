/*
 * Handles key-down events on a screen showing ranked songs. Confirm keys start the first song in
 * currentRankSongs through the view model's playSongOrShowError. D-pad up launches a focus request
 * on the focus requester. D-pad right or down launches FocusFirstSongCoroutine when the list is
 * non-empty. isPlayPending is read before each confirm and set true just before playback is
 * requested; nothing here sets it back. The callback reaches the view model wrapped in a
 * FocusLambda. Key-up events and unlisted keys return false.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.input.key.Key_androidKt;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SttKeyHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState isPlayPending;
    public final State uiState;
    public final MusicViewModel viewModel;
    public final Function1 callback;
    public final FocusRequester focusRequester;
    public final Map pageMap;

    public SttKeyHandler(CoroutineScope scope, MutableState isPlayPending, State uiState, MusicViewModel viewModel, Function1 callback, FocusRequester focusRequester, Map pageMap) {
        this.scope = scope;
        this.isPlayPending = isPlayPending;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.callback = callback;
        this.focusRequester = focusRequester;
        this.pageMap = pageMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result flag. True tells Compose the event is consumed.
        boolean z = false;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            boolean isDirectionCenter = key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
            State state2 = this.uiState;
            if (!isDirectionCenter && key != Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) && key != Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                boolean isDirectionUp = key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
                CoroutineScope coroutineScopeProvider = this.scope;
                if (isDirectionUp) {
                    BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestFocusLambda(this.focusRequester, null, (byte) 10));
                    z = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                    // Right and down share this branch. Both are consumed even when the list is
                    // empty and no coroutine launches.
                    if (!((Collection) ((PlaybackState2) state2.getValue()).currentRankSongs).isEmpty()) {
                        BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusFirstSongCoroutine(this.pageMap, state2, 9));
                    }
                    z = true;
                }
            } else {
                MutableState pending = this.isPlayPending;
                // Ignore repeated confirm presses while a song start is pending.
                if (!(Boolean) pending.getValue()) {
                    // Only the first song is played. An empty list gives null, so nothing starts,
                    // but the key is still consumed below.
                    PlaylistSong playlistSong = (PlaylistSong) CollectionsKt.firstOrNull(((PlaybackState2) state2.getValue()).currentRankSongs);
                    if (playlistSong != null) {
                        long songId = playlistSong.getSongId();
                        // Set before the view model call, so any confirm pressed after this is
                        // ignored by the check above.
                        pending.setValue(Boolean.TRUE);
                        // The caller's callback is wrapped with selector 27 and handed to the view
                        // model together with the song id.
                        FocusLambda composeLambdaDispatcher2 = new FocusLambda(this.callback, (byte) 27);
                        this.viewModel.playSongOrShowError(songId, composeLambdaDispatcher2);
                    }
                }
                z = true;
            }
        }
        return z;
    }
}
