package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import java.util.Collection;
import java.util.Map;

/**
 * Compose key handler for the rank list. It returns true when it consumes the key and false to let
 * the key pass on.
 */
public final class KeyNavigationHandler4 implements Transform {
    public final NodeFactory action;
    public final CoroutineScopeProvider scope;
    public final FocusRequester focusRequester;
    public final State state;
    public final Map pageMap;

    public KeyNavigationHandler4(NodeFactory nodeFactory, CoroutineScopeProvider coroutineScopeProvider, FocusRequester focusRequester, State state, Map map) {
        this.action = nodeFactory;
        this.scope = coroutineScopeProvider;
        this.focusRequester = focusRequester;
        this.state = state;
        this.pageMap = map;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        boolean handled = false;
        // Only key-down is acted on, so the matching key-up and any other event type return false.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            // Center, Enter and NumPad Enter all run the action. Any other key goes on to the
            // direction checks below.
            if (!Key.equals_impl0(key, companion.getDirectionCenter_EK5gGoQ()) && !Key.equals_impl0(key, companion.getEnter_EK5gGoQ()) && !Key.equals_impl0(key, companion.getNumPadEnter_EK5gGoQ())) {
                boolean isDirectionDown = Key.equals_impl0(key, companion.getDirectionDown_EK5gGoQ());
                CoroutineScopeProvider coroutineScopeProvider = this.scope;
                if (isDirectionDown) {
                    CoroutineLauncher2.launch(coroutineScopeProvider, null, null, new FocusRequestSuspend(this.focusRequester, null, (byte) 5), 3);
                    handled = true;
                } else if (Key.equals_impl0(key, companion.getDirectionRight_EK5gGoQ())) {
                    State state2 = this.state;
                    // Right is consumed even when rankList is empty. The focus coroutine is
                    // launched only when the list has entries.
                    if (!((Collection) ((MusicUiState) state2.getValue()).rankList).isEmpty()) {
                        CoroutineLauncher2.launch(coroutineScopeProvider, null, null, new FocusFirstSongCoroutine(this.pageMap, state2, null, (byte) 4), 3);
                    }
                    handled = true;
                }
            } else {
                this.action.invoke();
                handled = true;
            }
        }
        // Keys other than confirm, Down and Right return false here.
        return handled;
    }
}
