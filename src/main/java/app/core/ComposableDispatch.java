package app.core;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of three Compose modifier factories, chosen by kind: 0 clickable, 1 text-field scroll,
 * anything else toggleable.
 */
public final class ComposableDispatch implements Function3 {
    public final byte kind;
    public final Object payload;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The types of payload, secondary and tertiary must match kind, or invoke throws
     * ClassCastException.
     */
    public ComposableDispatch(Object payload, boolean flag, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Always builds the kind 0 (clickable) variant.
     */
    public ComposableDispatch(boolean flag, String payload, Role secondary, Function0 factory) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
        this.secondary = secondary;
        this.tertiary = factory;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                // Kind 0 is left out (README): it is foundation ClickableKt's private composed-modifier lambda clickable_XHw0xAI$lambda$1; nothing builds kind 0.
                /*
                String str = (String) this.payload;
                Role role = (Role) this.secondary;
                Function0 factory = (Function0) this.tertiary;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int i = (int) (Integer) third;
                return ClickableKt.fqgfJP0XvsUMBqsh4U(this.flag, str, role, factory, modifier, composer, i);
                */
                return null;
            }
            case 1: {
                // Kind 1 is left out (README): it is foundation TextFieldScrollKt's private composed-modifier lambda of textFieldScrollable (TextFieldScrollerPosition is internal); nothing builds kind 1.
                /*
                TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) this.payload;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.secondary;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.tertiary;
                Modifier modifier2 = (Modifier) first;
                Composer composer2 = (Composer) second;
                int i2 = (int) (Integer) third;
                return TextFieldScrollKt.rhX8YioBegr6AUv9Lo(textFieldScrollerPosition, this.flag, overscrollEffect, mutableInteractionSource, modifier2, composer2, i2);
                */
                return null;
            }
            // Every kind other than 0 and 1 lands here, so an unknown kind is treated as
            // toggleable.
            default: {
                // Kind 2 is left out (README): it is foundation ToggleableKt's private composed-modifier lambda of triStateToggleable; nothing builds kind 2.
                /*
                ToggleableState toggleableState = (ToggleableState) this.payload;
                Role role2 = (Role) this.secondary;
                Function0 factory2 = (Function0) this.tertiary;
                Modifier modifier3 = (Modifier) first;
                Composer composer3 = (Composer) second;
                int i3 = (int) (Integer) third;
                return ToggleableKt.fqgfJP0XvsUMBqsh4U(toggleableState, this.flag, role2, factory2, modifier3, composer3, i3);
                */
                return null;
            }
        }
    }
}
