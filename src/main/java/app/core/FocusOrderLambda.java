package app.core;

import androidx.compose.ui.focus.FocusOrderModifierKt;
import androidx.compose.ui.focus.FocusOrderToProperties;
import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;

/**
 * Holds a focus order and applies it to a FocusProperties scope.
 */
public final class FocusOrderLambda implements Function1 {

    public final byte kind;

    public final FocusOrderToProperties focusOrder;

    public FocusOrderLambda(FocusOrderToProperties focusOrder, byte kind) {
        this.kind = kind;
        this.focusOrder = focusOrder;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        FocusOrderToProperties focusOrder = this.focusOrder;
        FocusProperties scope_ = (FocusProperties) scope;
        // Kind 0 uses the first helper; every other kind value uses the second.
        switch (kind) {
            case 0: {
                // Kind 0 is left out (README): a private FocusOrderModifierKt lambda of a compose-ui version we don't have (ours has no such lambda); nothing builds kind 0.
                /*
                return FocusOrderModifierKt.rhX8YioBegr6AUv9Lo(focusOrder, scope_);
                */
                return null;
            }
            default: {
                // Kind 1 is left out (README): a private FocusOrderModifierKt lambda of a compose-ui version we don't have (ours has no such lambda); nothing builds kind 1.
                /*
                return FocusOrderModifierKt.fqgfJP0XvsUMBqsh4U(focusOrder, scope_);
                */
                return null;
            }
        }
    }

}
