/*
 * Handles a Compose key event for one episode entry: when Enter or D-pad center is released, it
 * calls the stored two-argument action with the episode and its index and reports the event as
 * consumed; every other event returns false.
 */
package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyEnterHandler3 implements Function1 {
    public final Function2 action;
    public final EpisodeItem target;
    public final int index;

    public KeyEnterHandler3(Function2 binaryLambda, EpisodeItem episodeItem, int i) {
        this.action = binaryLambda;
        this.target = episodeItem;
        this.index = i;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent();
        // getClass() serves as a null check, so a Compose event with no native event throws
        // NullPointerException here.
        keyEvent2.getClass();
        boolean z = false;
        boolean z2 = false;
        // Only ACTION_UP is acted on, so the matching key-down returns false and reaches other
        // handlers. For example, pressing Enter gives false on the down event, then action(target,
        // index) and true on the up event.
        if (keyEvent2.getAction() == KeyEvent.ACTION_UP) {
            long key = Key_androidKt.Key(keyEvent2.getKeyCode());
            Key.Companion companion = Key.Companion;
            if (key == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER)) {
                z2 = true;
            } else {
                // Enter and D-pad center are both converted to Compose Key values and compared, so
                // either one triggers the same action.
                long key2 = Key_androidKt.Key(keyEvent2.getKeyCode());
                Key.Companion companion2 = Key.Companion;
                if (key2 == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                    z2 = true;
                }
            }
            if (z2) {
                Integer valueOf = Integer.valueOf(index);
                Function2 composableContent2 = action;
                composableContent2.invoke(target, valueOf);
                z = true;
            }
            return Boolean.valueOf(z);
        }
        return Boolean.valueOf(false);
    }
}
