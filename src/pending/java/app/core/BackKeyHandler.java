package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Consumes Back/Escape key-down events by invoking the callback.
public final class BackKeyHandler implements Function1 {
    public final Function0 onBack;

    public BackKeyHandler(Function0 nodeFactory) {
        this.onBack = nodeFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).unbox_impl();
        event.getClass();
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(event), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
            Key.Companion companion = Key.Companion;
            if (Key.equals_impl0(key, companion.getBack_EK5gGoQ()) || Key.equals_impl0(key, companion.getEscape_EK5gGoQ())) {
                this.onBack.invoke();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
