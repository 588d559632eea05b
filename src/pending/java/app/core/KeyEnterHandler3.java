package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

/**
 * Reports true only when Enter or D-pad center is released, after passing target and index to the
 * action; any other event returns false.
 */
public final class KeyEnterHandler3 implements KeyEventHandler3 {
    public final BinaryLambda action;
    public final EpisodeItem target;
    public final int index;

    public KeyEnterHandler3(BinaryLambda binaryLambda, EpisodeItem episodeItem, int i) {
        this.action = binaryLambda;
        this.target = episodeItem;
        this.index = i;
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) keyEvent).unbox_impl();
        // Throws NullPointerException if the unboxed event is null.
        keyEvent2.getClass();
        boolean z = false;
        boolean z2 = false;
        // Acting on key-up only means a held key fires once, on release, not on every repeat.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent2), KeyEventType.Companion.getKeyUp_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent2);
            Key.Companion companion = Key.Companion;
            if (Key.equals_impl0(key, companion.getEnter_EK5gGoQ())) {
                z2 = true;
            } else {
                long key2 = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent2);
                Key.Companion companion2 = Key.Companion;
                if (Key.equals_impl0(key2, companion2.getDirectionCenter_EK5gGoQ())) {
                    z2 = true;
                }
            }
            if (z2) {
                Integer valueOf = Integer.valueOf(index);
                BinaryLambda composableContent2 = action;
                composableContent2.invoke(target, valueOf);
                z = true;
            }
            return Boolean.valueOf(z);
        }
        return Boolean.valueOf(false);
    }
}
