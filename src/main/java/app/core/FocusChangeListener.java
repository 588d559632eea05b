/*
 * Passes the fixed index to callback when focus is gained, ignores focus loss, and always returns
 * Unit.
 */
package app.core;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeListener implements Function1 {
    public final byte kind;
    public final Function1 callback;
    public final int index;

    public FocusChangeListener(Function1 callback, int index, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object focusChange) {
        // Kind 0 reads a FocusState, and every other kind reads a plain Boolean. For example, with
        // index 2 a focused state calls callback.invoke(2), while an unfocused one calls nothing.
        switch (kind) {
            case 0:
                FocusState focusState = (FocusState) focusChange;
                // getClass throws NullPointerException on a null state before isFocused is read.
                focusState.getClass();
                if (focusState.isFocused()) {
                    callback.invoke(index);
                }
                return Unit.INSTANCE;
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                Boolean isFocused = (Boolean) focusChange;
                if (isFocused.booleanValue()) {
                    callback.invoke(index);
                }
                return Unit.INSTANCE;
        }
    }
}
