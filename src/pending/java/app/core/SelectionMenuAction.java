/*
 * Two-argument function that picks one of two calls on the same SelectionManager by its byte kind.
 * Kind 0 treats the arguments as a Boolean and a Long; any other kind treats the first as a text
 * context-menu builder scope and the second as an Android Context. The casts are unchecked, so
 * arguments of the wrong type throw ClassCastException.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

public final class SelectionMenuAction implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final SelectionManager selectionManager;

    public SelectionMenuAction(SelectionManager selectionManager, byte b) {
        this.kind = b;
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        SelectionManager selectionManager = this.selectionManager;
        switch (b) {
            case 0:
                return SelectionManager.zOOLl8p2UvLg3e5F6W(selectionManager, (Boolean) obj, (Long) obj2);
            default:
                // The arguments are passed in the reverse order: the Context, then the scope.
                return SelectionManager_androidKt.EygNpP5QQLZqvsQ7ZA(selectionManager, (Context) obj2, (TextContextMenuBuilderScope) obj);
        }
    }
}
