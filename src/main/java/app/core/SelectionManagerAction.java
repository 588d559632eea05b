package app.core;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Callback bound to one selection manager. Kind 0 expects a DisposableEffectScope and any other
 * kind a LayoutCoordinates. The wrong argument type throws ClassCastException.
 */
public final class SelectionManagerAction implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final TextFieldSelectionManager selectionManager;

    public SelectionManagerAction(TextFieldSelectionManager manager, byte kind1) {
        this.kind = kind1;
        this.selectionManager = manager;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        TextFieldSelectionManager selectionManager = this.selectionManager;
        switch (kind) {
         case 0:
            // Kind 0 is left out (README): CoreTextField's private onDispose lambda calls TextFieldSelectionManager's internal hideSelectionToolbar; nothing builds kind 0.
            /* return CoreTextFieldKt.BKlRxusYMqJ3AAGzuF(selectionManager, (DisposableEffectScope)arg); */
            return null;
         default:
            // Kind 1 is left out (README): TextFieldSelectionManager's private contextMenuAreaModifier lambda reads its private getContentRect and internal state; nothing builds kind 1.
            /* return TextFieldSelectionManager.rhX8YioBegr6AUv9Lo(selectionManager, (LayoutCoordinates)arg); */
            return null;
        }
    }
}
