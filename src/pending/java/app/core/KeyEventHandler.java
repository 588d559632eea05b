package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Returning TRUE consumes the key event, and returning FALSE lets it propagate to other handlers.
 */
public final class KeyEventHandler implements Transform {
    public final NodeFactory onSelect;
    public final EventPlayerUiState menuState;
    public final StreamSelectionViewModel menuController;
    public final MutableState backPressed;

    public KeyEventHandler(NodeFactory nodeFactory, EventPlayerUiState eventPlayerUiState, StreamSelectionViewModel streamSelectionViewModel, MutableState mutableState) {
        this.onSelect = nodeFactory;
        this.menuState = eventPlayerUiState;
        this.menuController = streamSelectionViewModel;
        this.backPressed = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        keyEvent.getClass();
        // Only key-down is handled, so key-up events always return FALSE.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key_ZmokQxo = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
            Key.Companion companion = Key.Companion;
            NodeFactory nodeFactory = this.onSelect;
            if (Key.equals_impl0(key_ZmokQxo, companion.getEnter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getDirectionCenter_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getMediaPlayPause_EK5gGoQ())) {
                // Select, play-pause and D-pad keys run the callback but return FALSE, so default
                // handling such as focus movement still happens.
                nodeFactory.invoke();
            } else if (Key.equals_impl0(key_ZmokQxo, companion.getDirectionUp_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getDirectionDown_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getDirectionLeft_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getDirectionRight_EK5gGoQ())) {
                nodeFactory.invoke();
            } else if (Key.equals_impl0(key_ZmokQxo, companion.getBack_EK5gGoQ()) || Key.equals_impl0(key_ZmokQxo, companion.getEscape_EK5gGoQ())) {
                // Back is consumed once per set flag. Clearing the flag lets the next back press
                // reach outer handlers.
                if (((Boolean) this.backPressed.getValue()).booleanValue()) {
                    this.backPressed.setValue(Boolean.FALSE);
                    return Boolean.TRUE;
                }
            } else if (Key.equals_impl0(key_ZmokQxo, companion.getMenu_EK5gGoQ()) && this.menuState.canOpenMenu()) {
                this.menuController.toggleExpanded();
                nodeFactory.invoke();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
