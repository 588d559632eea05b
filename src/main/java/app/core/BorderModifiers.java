package app.core;

import androidx.compose.runtime.MutableState;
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

    public static void updateFocusBorder(FocusState focusState, MutableState state) {
        updateFocus(focusState, state);
    }
}
