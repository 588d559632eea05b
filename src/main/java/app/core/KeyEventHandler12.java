/*
 * Turns key-down events into callbacks. Enter or D-pad center passes the text provider's id to
 * onEnter, and the four D-pad directions pass "left", "right", "up" or "down" to onDirection. It
 * returns true when it consumes the event and false otherwise.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEventHandler12 implements Function1 {

    public final Function1 onEnter;
    public final FeaturedEvent textProvider;
    public final Function1 onDirection;

    public KeyEventHandler12(
            Function1 onEnter,
            FeaturedEvent textProvider,
            Function1 onDirection
    ) {
        this.onEnter = onEnter;
        this.textProvider = textProvider;
        this.onDirection = onDirection;
    }

    @Override
    public Object invoke(Object input) {
        // The Compose KeyEvent is unwrapped to the Android event so its action and key code can be
        // read.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).getNativeKeyEvent();

        // Key-up events fall through to false; auto-repeat of a held key also arrives as
        // ACTION_DOWN and fires the callback again.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Converts the Android key code to the Compose Key value, compared against each known
            // key in turn.
            long key = Key_androidKt.Key(event.getKeyCode());

            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) ||
                    key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {

                // The id is read at press time, so it reflects the provider's current value.
                String text = textProvider.getId();
                onEnter.invoke(text);
                return true;

            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {

                onDirection.invoke("left");
                return true;

            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {

                onDirection.invoke("right");
                return true;

            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {

                onDirection.invoke("up");
                return true;

            } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {

                onDirection.invoke("down");
                return true;
            }
        }

        // Returning false lets other handlers receive unmatched keys.
        return false;
    }

}
