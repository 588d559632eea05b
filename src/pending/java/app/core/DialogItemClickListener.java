package app.core;

import androidx.appcompat.app.AlertController;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams params;
    public final AlertController controller;

    public DialogItemClickListener(AlertController.AlertParams params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AlertController.AlertParams params = this.params;
        DialogInterface.OnClickListener listener = params.listener;
        listener.onClick(this.controller.dialog, position);
        // Whether the dialog closes afterwards depends on params.dismissOnClick.
        if (!params.dismissOnClick) {
            this.controller.dialog.dismiss();
        }
    }
}
