/*
 * Keeps a ListPopupWindow in step with its data: a change re-shows the popup only while it is
 * already showing, and invalidation dismisses it.
 */
package app.core;

import androidx.appcompat.widget.ListPopupWindow;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopupWindow popup;

    public PopupDataObserver(ListPopupWindow popupPresenter) {
        this.popup = popupPresenter;
    }

    @Override
    public final void onChanged() {
        if (this.popup.mPopup.isShowing()) {
            this.popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
