/*
 * Unregisters a global layout listener from the spinner dropdown's anchor view when that popup is
 * dismissed, so the listener stops receiving layout callbacks once the popup has closed.
 */
package app.core;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public final androidx.appcompat.widget.AppCompatSpinner.DropdownPopup owner;

    public PopupDismissListener(androidx.appcompat.widget.AppCompatSpinner.DropdownPopup popupHost, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.owner = popupHost;
        this.listener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // The observer is looked up at dismissal time instead of being kept in a field, and
        // removal is skipped when none is returned.
        ViewTreeObserver viewTreeObserver = this.owner.anchorView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.listener);
        }
    }
}
