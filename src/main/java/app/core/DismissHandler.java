/*
 * Dialog dismiss listener that runs a stored callback each time the dialog is dismissed, without
 * using the dialog passed in.
 */
package app.core;

import android.content.DialogInterface;

import androidx.media3.cast.MediaRouteButtonKt;
import kotlin.jvm.functions.Function0;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final Function0 action;

    public DismissHandler(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Both branches invoke the action, so the kind value does not change what happens.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
