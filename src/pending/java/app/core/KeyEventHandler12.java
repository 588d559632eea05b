package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class KeyEventHandler12 implements Transform {

    public final Transform onEnter;
    public final FeaturedEvent textProvider;
    public final Transform onDirection;

    public KeyEventHandler12(
            Transform onEnter,
            FeaturedEvent textProvider,
            Transform onDirection
    ) {
        this.onEnter = onEnter;
        this.textProvider = textProvider;
        this.onDirection = onDirection;
    }

    @Override
    public Object invoke(Object input) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) input).unbox_impl();

        if (KeyEventType.equals_impl0(
                KeyEvent_androidKt.getType_ZmokQxo(event),
                KeyEventType.Companion.getKeyDown_CS__XNY()
        )) {
            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);

            if (Key.equals_impl0(key, Key.Companion.getEnter_EK5gGoQ()) ||
                    Key.equals_impl0(key, Key.Companion.getDirectionCenter_EK5gGoQ())) {

                String text = textProvider.getText();
                onEnter.invoke(text);
                return true;

            } else if (Key.equals_impl0(key, Key.Companion.getDirectionLeft_EK5gGoQ())) {

                onDirection.invoke("left");
                return true;

            } else if (Key.equals_impl0(key, Key.Companion.getDirectionRight_EK5gGoQ())) {

                onDirection.invoke("right");
                return true;

            } else if (Key.equals_impl0(key, Key.Companion.getDirectionUp_EK5gGoQ())) {

                onDirection.invoke("");
                return true;

            } else if (Key.equals_impl0(key, Key.Companion.getDirectionDown_EK5gGoQ())) {

                onDirection.invoke("down");
                return true;
            }
        }

        return false;
    }

}
