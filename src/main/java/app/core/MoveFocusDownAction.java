/*
 * Function0 used as a search action. When the current SearchUiState says a search has run and its
 * result list is non-empty, it hides the software keyboard and moves focus down, returning true.
 * Otherwise it changes nothing and returns false. Both stage branches run the same steps.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

public final class MoveFocusDownAction implements Function0 {
    public final byte stage;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;
    public final State state;

    public MoveFocusDownAction(SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, State state, byte b) {
        this.stage = b;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.stage;
        State state = this.state;
        FocusManager focusManager = this.focusManager;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        switch (b) {
            case 0:
                // Both checks are needed: a search that ran but found zero results returns false
                // and leaves focus where it is. state is read twice, and each read gets its
                // current value.
                if (((SearchUiState) state.getValue()).hasSearched && !((Collection) ((SearchUiState) state.getValue()).searchResults).isEmpty()) {
                    // The controller is nullable; when it is absent, only the focus move happens.
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                    ComposeValueCallsKt.moveFocusDown(focusManager);
                    return true;
                }
                return false;
            // Every stage other than 0 lands here.
            default:
                if (((SearchUiState) state.getValue()).hasSearched && !((Collection) ((SearchUiState) state.getValue()).searchResults).isEmpty()) {
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.hide();
                    }
                    ComposeValueCallsKt.moveFocusDown(focusManager);
                    return true;
                }
                return false;
        }
    }
}
