/*
 * Key handler for a playlist screen whose Boolean result tells the caller whether the event was
 * consumed. Only key-down events are handled. Select keys start playback of the first playlist
 * entry once, guarded by the shared focused flag. Up launches a coroutine with the focus
 * requester. Right or down launch FocusFirstSongCoroutine with the item index map and the items
 * state when the playlist is not empty.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class KeyNavigationHandler6 implements Function1 {
    public final Function2 callback;
    public final CoroutineScope scope;
    public final MutableState focusedFlag;
    public final State items;
    public final FocusRequester focusRequester;
    public final Map itemIndex;

    public KeyNavigationHandler6(Function2 callback, CoroutineScope coroutineScopeProvider, MutableState mutableState, State state, FocusRequester focusRequester, Map map) {
        this.callback = callback;
        this.scope = coroutineScopeProvider;
        this.focusedFlag = mutableState;
        this.items = state;
        this.focusRequester = focusRequester;
        this.itemIndex = map;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        keyEvent.getClass();
        // Any action but ACTION_DOWN returns FALSE, so the matching key-up stays unconsumed and
        // reaches other handlers.
        if (!(keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            return Boolean.FALSE;
        }
        Key.Companion companion = Key.Companion;
        // Center, Enter and numpad Enter are all treated as select.
        if (Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            MutableState mutableState = this.focusedFlag;
            // The flag is set before the callback runs, so later select presses do nothing while
            // it stays true. An empty playlist skips the callback and leaves the flag unchanged.
            if (!((Boolean) mutableState.getValue()).booleanValue() && !((Collection) ((PlaybackState2) this.items.getValue()).playlist).isEmpty()) {
                mutableState.setValue(Boolean.TRUE);
                // The callback receives the first entry and the whole playlist.
                this.callback.invoke(CollectionsKt.first(((PlaybackState2) this.items.getValue()).playlist), ((PlaybackState2) this.items.getValue()).playlist);
            }
            // Select is consumed even when nothing was started.
            return Boolean.TRUE;
        }
        if (Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestFocusLambda(this.focusRequester, null, (byte) 6));
            return Boolean.TRUE;
        }
        // Keys other than select, up, right and down return FALSE so other handlers can see them.
        if (!(Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) && !(Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN))) {
            return Boolean.FALSE;
        }
        if (!((Collection) ((PlaybackState2) this.items.getValue()).playlist).isEmpty()) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusFirstSongCoroutine(this.itemIndex, this.items, 5));
        }
        // Right and down are consumed even when the playlist is empty and no coroutine starts.
        return Boolean.TRUE;
    }
}
