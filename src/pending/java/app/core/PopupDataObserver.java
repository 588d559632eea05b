package app.core;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final PopupPresenter popup;

    public PopupDataObserver(PopupPresenter popupPresenter) {
        this.popup = popupPresenter;
    }

    @Override
    public final void onChanged() {
        // A data change only refreshes a popup that is already showing. Invalidation always
        // dismisses it.
        if (this.popup.dialog.isShowing()) {
            this.popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
