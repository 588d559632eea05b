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
                return FocusOrderModifierKt.rhX8YioBegr6AUv9Lo(focusOrder, scope_);
            }
            default: {
                return FocusOrderModifierKt.fqgfJP0XvsUMBqsh4U(focusOrder, scope_);
            }
        }
    }

}
