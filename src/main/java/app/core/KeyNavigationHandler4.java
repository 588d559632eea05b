/*
 * Handles Compose key events for a list screen, acting only on key-down. A confirm key (D-pad
 * center, Enter or numpad Enter) runs the stored action. D-pad down launches a RequestFocusLambda
 * coroutine on the given focus requester. D-pad right launches FocusFirstSongCoroutine with the
 * page map and state, but only when currentRankSongs is non-empty. The returned Boolean reports
 * whether the event was consumed.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class KeyNavigationHandler4 implements Function1 {
    public final Function0 action;
    public final CoroutineScope scope;
    public final FocusRequester focusRequester;
    public final State state;
    public final Map pageMap;

    public KeyNavigationHandler4(Function0 nodeFactory, CoroutineScope coroutineScopeProvider, FocusRequester focusRequester, State state, Map map) {
        this.action = nodeFactory;
        this.scope = coroutineScopeProvider;
        this.focusRequester = focusRequester;
        this.state = state;
        this.pageMap = map;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Stays false for key-up events and for keys not listed below, so Compose passes those
        // events on.
        boolean handled = false;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            // Confirm keys go to the else branch. Every other key is checked for a direction.
            if (!(key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) && !(key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) && !(key == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER))) {
                boolean isDirectionDown = key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
                CoroutineScope coroutineScopeProvider = this.scope;
                if (isDirectionDown) {
                    BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestFocusLambda(this.focusRequester, null, (byte) 5));
                    handled = true;
                } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    State state2 = this.state;
                    // The coroutine starts only when currentRankSongs has items, yet D-pad right
                    // is reported handled either way.
                    if (!((Collection) ((PlaybackState2) state2.getValue()).currentRankSongs).isEmpty()) {
                        BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusFirstSongCoroutine(this.pageMap, state2, 4));
                    }
                    handled = true;
                }
            } else {
                // Confirm keys always run the action and are consumed, with no check of the song
                // list.
                this.action.invoke();
                handled = true;
            }
        }
        return handled;
    }
}
