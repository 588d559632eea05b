package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public DialogItemClickListener(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        DialogParams params = this.params;
        DialogInterface.OnClickListener listener = params.listener;
        listener.onClick(this.controller.dialog, position);
        // Whether the dialog closes afterwards depends on params.dismissOnClick.
        if (!params.dismissOnClick) {
            this.controller.dialog.dismiss();
        }
    }
}
