package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;

/**
 * Body of the many `onFocusChanged { focused = it.isFocused }` callbacks (ActionHandler,
 * PlayerStateCallback). isFocused is true only for this node, unlike hasFocus.
 */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static void updateFocus(FocusState focusState, MutableState state) {
        focusState.getClass();
        state.setValue(Boolean.valueOf(focusState.isFocused()));
    }

    /** The gap of [width] dp after a login button's icon (LoginButtonContent): a Spacer that wide. */
    public static void horizontalSpace(float width, int changed, Composer composer, Modifier modifier) {
        SpacerKt.Spacer(ComposeJavaCallsKt.modifierWidth(modifier, width), composer, changed);
    }

    public static void updateFocusBorder(FocusState focusState, MutableState state) {
        updateFocus(focusState, state);
    }
}
