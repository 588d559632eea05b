/*
 * Handles key events for a player screen and returns TRUE when an event is consumed and FALSE when
 * it is not. Only key-down events are examined. Enter, centre and play/pause keys and the four
 * D-pad directions call onSelect but still return FALSE. Back and Escape are consumed only while
 * backPressed is true. Menu toggles the stream selector and calls onSelect when the UI state
 * reports multiple HLS sources.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventHandler implements Function1 {
    public final Function0 onSelect;
    public final EventPlayerUiState menuState;
    public final StreamSelectionViewModel menuController;
    public final MutableState backPressed;

    public KeyEventHandler(Function0 nodeFactory, EventPlayerUiState eventPlayerUiState, StreamSelectionViewModel streamSelectionViewModel, MutableState mutableState) {
        this.onSelect = nodeFactory;
        this.menuState = eventPlayerUiState;
        this.menuController = streamSelectionViewModel;
        this.backPressed = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        keyEvent.getClass();
        // Key-up events fall through to FALSE, so each press is acted on once. Auto-repeats also
        // arrive as ACTION_DOWN and trigger again.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Converts the native key code to a Compose Key so it can be compared with the Key
            // values built for each constant.
            long key_ZmokQxo = Key_androidKt.Key(keyEvent.getKeyCode());
            Key.Companion companion = Key.Companion;
            Function0 nodeFactory = this.onSelect;
            if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
                // onSelect runs, but the event is left unconsumed, so other key handlers can still
                // receive it.
                nodeFactory.invoke();
            } else if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                nodeFactory.invoke();
            } else if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_BACK) || key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE)) {
                // Clearing the flag means a second Back in a row returns FALSE and passes on.
                if (((Boolean) this.backPressed.getValue()).booleanValue()) {
                    this.backPressed.setValue(Boolean.FALSE);
                    return Boolean.TRUE;
                }
            } else if (key_ZmokQxo == Key_androidKt.Key(KeyEvent.KEYCODE_MENU) && this.menuState.hasMultipleHlsSources()) {
                this.menuController.toggleExpanded();
                nodeFactory.invoke();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
