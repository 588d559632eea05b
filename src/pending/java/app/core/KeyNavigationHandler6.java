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

public final class KeyNavigationHandler6 implements KeyEventHandler3 {
    public final SelectionCallback callback;
    public final CoroutineScopeProvider scope;
    public final MutableState focusedFlag;
    public final State items;
    public final FocusRequester focusRequester;
    public final Map itemIndex;

    public KeyNavigationHandler6(SelectionCallback callback, CoroutineScopeProvider coroutineScopeProvider, MutableState mutableState, State state, FocusRequester focusRequester, Map map) {
        this.callback = callback;
        this.scope = coroutineScopeProvider;
        this.focusedFlag = mutableState;
        this.items = state;
        this.focusRequester = focusRequester;
        this.itemIndex = map;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        keyEvent.getClass();
        // Only key-down events are handled; key-up and other types return false so they reach
        // other handlers.
        if (!KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            return Boolean.FALSE;
        }
        Key.Companion companion = Key.Companion;
        // Center, Enter and NumPad Enter all act as select.
        if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), companion.getEnter_EK5gGoQ()) || Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), companion.getNumPadEnter_EK5gGoQ())) {
            MutableState mutableState = this.focusedFlag;
            // Selection fires once: while the flag is true, repeats are ignored, and an empty
            // queue does nothing.
            if (!((Boolean) mutableState.getValue()).booleanValue() && !((Collection) ((MusicUiState) this.items.getValue()).queue).isEmpty()) {
                mutableState.setValue(Boolean.TRUE);
                this.callback.invoke(ListUtils.first(((MusicUiState) this.items.getValue()).queue), ((MusicUiState) this.items.getValue()).queue);
            }
            // Reported as handled even when nothing was started.
            return Boolean.TRUE;
        }
        if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), companion.getDirectionUp_EK5gGoQ())) {
            // Up requests focus asynchronously in the given scope.
            CoroutineLauncher.launch(this.scope, null, null, new RequestFocusCoroutine(this.focusRequester, null, (byte) 6), 3);
            return Boolean.TRUE;
        }
        // Any key other than Right or Down is left to other handlers.
        if (!Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), companion.getDirectionRight_EK5gGoQ()) && !Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), companion.getDirectionDown_EK5gGoQ())) {
            return Boolean.FALSE;
        }
        // With an empty queue the key is still consumed, but nothing is focused.
        if (!((Collection) ((MusicUiState) this.items.getValue()).queue).isEmpty()) {
            CoroutineLauncher.launch(this.scope, null, null, new FocusFirstSongCoroutine(this.itemIndex, this.items, null, (byte) 5), 3);
        }
        return Boolean.TRUE;
    }
}
