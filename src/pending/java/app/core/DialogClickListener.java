/*
 * Click handler for a ConfirmDialog whose kind picks the action. Kind 0 only dismisses. Any other
 * kind first dispatches code 2 through RouterCallbackHolder when the dialog's choice is checked,
 * then dismisses.
 */
package app.core;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final byte kind;
    public final ConfirmDialog dialog;

    public DialogClickListener(ConfirmDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ConfirmDialog dialog = this.dialog;
                dialog.dismiss();
                break;
            }
            default: {
                ConfirmDialog dialog2 = this.dialog;
                if (dialog2.choice.isChecked()) {
                    CallbackCarrier callbackCarrier = dialog2.target;
                    // Throws NullPointerException when the dialog has no target, before anything
                    // is dispatched.
                    callbackCarrier.getClass();
                    RouterCallbackHolder.dispatch(2);
                }
                dialog2.dismiss();
            }
        }
    }
}
