package app.core;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback whose kind picks the target: 0 goes to the common context menu area, any
 * other value to the Android context menu. Both receive the same four captured values.
 */
public final class ContextMenuFunction implements Function2 {
    public final byte kind;
    public final TextFieldSelectionState selectionState;
    public final boolean enabled;
    public final Function2 contentAction;
    public final int index;

    public ContextMenuFunction(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 contentAction, int i, byte b) {
        this.kind = b;
        this.selectionState = textFieldSelectionState;
        this.enabled = z;
        this.contentAction = contentAction;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Kind 0 is left out (README): foundation CommonContextMenuArea private restart lambda; nothing builds kind 0.
                /*
                return CommonContextMenuAreaKt.BKlRxusYMqJ3AAGzuF(this.selectionState, this.enabled, this.contentAction, this.index, composer, intValue);
                */
                return null;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Kind 1 is left out (README): foundation ContextMenu_android private restart lambda; nothing builds kind 1.
                /*
                return ContextMenu_androidKt.fqgfJP0XvsUMBqsh4U(this.selectionState, this.enabled, this.contentAction, this.index, composer, intValue);
                */
                return null;
            }
        }
    }
}
