/*
 * Runs the search callback when the keyboard action fires. It reads the field's current text,
 * turns it into a String and passes it to the stored one-argument function.
 */
package app.core;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final public class SearchKeyboardHandler implements KeyboardActionHandler {
    public final TextFieldState state;
    public final Function1 transform;
    public final byte mode;

    public SearchKeyboardHandler(Function1 transform, TextFieldState textFieldState, byte mode) {
        this.mode = mode;
        this.transform = transform;
        this.state = textFieldState;
    }

    @Override
    public final void onKeyboardAction(Function0 defaultAction) {
        // Both branches do the same thing, so the mode byte does not change behaviour. The default
        // action passed in is never invoked.
        switch (this.mode) {
            case 0:
                // SearchBarDefaults.InputField's private keyboard lambda (javap -c): onSearch(state.text.toString()).
                this.transform.invoke(this.state.getText().toString());
                return;
            default:
                // The second InputField overload's keyboard lambda has the same body (javap -c).
                this.transform.invoke(this.state.getText().toString());
                return;
        }
    }
}
