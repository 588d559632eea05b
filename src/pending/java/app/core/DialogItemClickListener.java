/*
 * Forwards a list-item click in an alert dialog to the params' click listener, passing the clicked
 * position, then closes the dialog unless single-choice mode is set.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final androidx.appcompat.app.AlertController.AlertParams params;
    public final androidx.appcompat.app.AlertController controller;

    public DialogItemClickListener(androidx.appcompat.app.AlertController.AlertParams params, androidx.appcompat.app.AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        androidx.appcompat.app.AlertController.AlertParams params = this.params;
        DialogInterface.OnClickListener listener = params.mOnClickListener;
        // mOnClickListener must be non-null because it is invoked unconditionally; it runs before
        // any dismissal, so it still sees the dialog open.
        listener.onClick(this.controller.mDialog, position);
        // Whether the dialog closes afterwards depends on params.mIsSingleChoice.
        if (!params.mIsSingleChoice) {
            // Picking row 2 in a plain list calls onClick(dialog, 2) and then dismisses.
            this.controller.mDialog.dismiss();
        }
    }
}
