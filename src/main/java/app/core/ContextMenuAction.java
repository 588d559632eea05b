package app.core;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import kotlin.jvm.functions.Function0;

/**
 * Deferred call into AndroidTextContextMenuToolbarProvider. $id picks one of three static helpers,
 * and each receives the same provider and data.
 */
public final class ContextMenuAction implements Function0 {
    public final byte $id;
    public final AndroidTextContextMenuToolbarProvider $$this$TextToolbarHelper;
    public final TextContextMenuDataProvider $data;

    public ContextMenuAction(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, byte b) {
        this.$id = b;
        this.$$this$TextToolbarHelper = androidTextContextMenuToolbarProvider;
        this.$data = textContextMenuDataProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Object obj;
        TextContextMenuDataProvider textContextMenuDataProvider;
        TextContextMenuDataProvider textContextMenuDataProvider2;
        TextContextMenuDataProvider textContextMenuDataProvider3;
        // Only ids 0 and 1 have their own branches; every other $id runs the third helper.
        switch (this.$id) {
            case 0:
                AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider = this.$$this$TextToolbarHelper;
                textContextMenuDataProvider3 = this.$data;
                // Kind 0 is left out (README): foundation AndroidTextContextMenuToolbarProvider private lambda; nothing builds kind 0.
                /*
                obj = AndroidTextContextMenuToolbarProvider.ZVZCp1erxFFIMsqYzk(androidTextContextMenuToolbarProvider, textContextMenuDataProvider3);
                break;
                */
                return null;
            case 1:
                AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider2 = this.$$this$TextToolbarHelper;
                textContextMenuDataProvider2 = this.$data;
                // Kind 1 is left out (README): foundation AndroidTextContextMenuToolbarProvider private lambda; nothing builds kind 1.
                /*
                obj = AndroidTextContextMenuToolbarProvider.BKlRxusYMqJ3AAGzuF(androidTextContextMenuToolbarProvider2, textContextMenuDataProvider2);
                break;
                */
                return null;
            default:
                AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider3 = this.$$this$TextToolbarHelper;
                textContextMenuDataProvider = this.$data;
                // Kind 2 is left out (README): foundation AndroidTextContextMenuToolbarProvider private lambda; nothing builds kind 2.
                /*
                obj = AndroidTextContextMenuToolbarProvider.rhX8YioBegr6AUv9Lo(androidTextContextMenuToolbarProvider3, textContextMenuDataProvider);
                break;
                */
                return null;
        }
        // The helper's result is returned unchanged; this class adds no handling of its own.
        // Every kind is left out (README), so nothing reaches the return below.
        /*
        return obj;
        */
    }
}
