/*
 * Adapts one of two selection helpers into a no-argument function: invoke passes the manager and
 * state given at construction to a helper and returns its result, and the kind byte, fixed for the
 * object's life, decides which helper runs.
 */
package app.core;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import kotlin.jvm.functions.Function1;

public final class SelectionInvoker implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public final CoroutineScopeProvider manager;
    public final Function1 state;

    /**
     * No value of kind is rejected here, so any nonzero value reaches the state call.
     */
    public SelectionInvoker(CoroutineScopeProvider manager, Function1 state, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the manager call, and every other value falls through to the state call.
        switch (kind) {
            case 0:
                return TextFieldSelectionManager_androidKt.PfSP7hRQTHFRgfwFv1(manager, state);
            default:
                return TextFieldSelectionState_androidKt.vjspxkHoffCjRmriWH(manager, state);
        }
    }
}
