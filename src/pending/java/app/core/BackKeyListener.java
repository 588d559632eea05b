package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;

/**
 * Treats Back and Escape alike.
 */
public final class BackKeyListener implements Function1 {

    public final NavigationBackHandler callback;

    public BackKeyListener(NavigationBackHandler callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) { // 返回 Object 以便返回包装类型
        // The event arrives as the boxed Compose KeyEvent and is unwrapped to the Android
        // KeyEvent.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).unbox_impl();
        boolean isBackKey = Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getBack_EK5gGoQ())
                || Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getEscape_EK5gGoQ());
        // Returning false leaves the event unconsumed for other handlers. A null callback
        // therefore never swallows Back.
        if (callback == null || !isBackKey) {
            return false;
        }
        // Back/Escape is consumed on both key down and key up, but only key down triggers the callback
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent),
                KeyEventType.Companion.getKeyDown_CS__XNY())) {
            callback.invoke();
        }
        return true;
    }
}
