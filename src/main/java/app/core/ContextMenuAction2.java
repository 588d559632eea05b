package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import kotlin.jvm.functions.Function0;

/**
 * One class serves three context menu actions, all bound to the same menu state.
 */
public final class ContextMenuAction2 implements Function0 {
    public final byte kind;
    public final ContextMenuState state;

    /**
     * Arguments come state first, then kind, the reverse of field order.
     */
    public ContextMenuAction2(ContextMenuState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    // The kind selects which context menu action runs.
    @Override
    public final Object invoke() {
        byte b = this.kind;
        ContextMenuState contextMenuState = this.state;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): foundation CommonContextMenuArea private lambda; nothing builds kind 0.
                /*
                return CommonContextMenuAreaKt.rhX8YioBegr6AUv9Lo(contextMenuState);
                */
                return null;
            case 1:
                // Kind 1 is left out (README): foundation CommonContextMenuArea private lambda; nothing builds kind 1.
                /*
                return CommonContextMenuAreaKt.jV5qxWqEW5qnH1MGXi(contextMenuState);
                */
                return null;
            // Any kind other than 0 or 1 runs the third action, so no value throws here.
            default:
                // Kind 2 is left out (README): foundation CommonContextMenuArea private lambda; nothing builds kind 2.
                /*
                return CommonContextMenuAreaKt.fqgfJP0XvsUMBqsh4U(contextMenuState);
                */
                return null;
        }
    }
}
