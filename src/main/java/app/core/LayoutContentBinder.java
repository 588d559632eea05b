package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;
import kotlin.jvm.functions.Function2;

/**
 * Popup content lambda. Both variants pass the same layout, visibility state, composer and change
 * flags, each to a different AndroidPopup helper.
 */
public final class LayoutContentBinder implements Function2 {
    // Selects which of the merged lambdas this instance runs.
    public final byte variant;
    public final State visible;
    public final PopupLayout layout;

    public LayoutContentBinder(PopupLayout popupLayout, State visible, byte b) {
        this.variant = b;
        this.layout = popupLayout;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is the Compose change bitmask for this call.
        int changed = (Integer) p2;
        switch (this.variant) {
            case 0:
                // Kind 0 is left out (README): private AndroidPopup/PopupLayout content lambda, absent from the compose-ui on the class path (no public member reaches it); nothing builds kind 0.
                /* return AndroidPopup_androidKt.vjspxkHoffCjRmriWH(this.layout, this.visible, composer, changed); */
            default:
                // Kind 1 is left out (README): private AndroidPopup/PopupLayout content lambda, absent from the compose-ui on the class path (no public member reaches it); nothing builds kind 1.
                /* return AndroidPopup_androidKt.EygNpP5QQLZqvsQ7ZA(this.layout, this.visible, composer, changed); */
                return null;
        }
    }
}
