/*
 * Adapts a SelectionManager into single-argument callbacks. The kind byte set at construction
 * picks which of nine static members receives the manager and the argument, cast to the type that
 * member takes.
 */
package app.core;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionActionDispatcher implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final SelectionManager manager;

    public SelectionActionDispatcher(SelectionManager selectionManager, byte b) {
        this.kind = b;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on kind: 0 takes a DisposableEffectScope; 1, 2 and the
        // default take a Long; 3 and 6 take LayoutCoordinates; 4 takes a FocusState; 5 a Boolean;
        // 7 a Selection. An argument of another type throws ClassCastException.
        switch (kind) {
            case 0:
                return SelectionContainerKt.fqgfJP0XvsUMBqsh4U(this.manager, (DisposableEffectScope)obj);
            case 1:
                return SelectionManager.PfSP7hRQTHFRgfwFv1(this.manager, (Long)obj);
            case 2:
                return SelectionManager.Pw2XURD0B4t1qcAbdW(this.manager, (Long)obj);
            case 3:
                return SelectionManager.dzSOdcapWE0AJFZtSH(this.manager, (LayoutCoordinates)obj);
            case 4:
                return SelectionManager.hhKXxaRz1D3aYZPBdW(this.manager, (FocusState)obj);
            case 5:
                return SelectionManager.Pu2hKMVJmlZZAUHHpN(this.manager, (Boolean)obj);
            case 6:
                return SelectionManager.jV5qxWqEW5qnH1MGXi(this.manager, (LayoutCoordinates)obj);
            case 7:
                return SelectionManager.F4ACvKDjsudDhhcVel(this.manager, (Selection)obj);
            // Every kind above 7 lands here, not only 8.
            default:
                return SelectionManager.vjspxkHoffCjRmriWH(this.manager, (Long)obj);
        }
    }
}
