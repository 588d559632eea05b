/*
 * Touch-forwarding listener for two kinds of action bar view, with the kind fixed by the
 * constructor used: 0 for an action menu item view and 1 for an overflow menu button. Each
 * callback switches on kind. Starting a forward shows the overflow menu for kind 1, or for kind 0
 * checks the item filter and reports whether the popup is showing. getPopup supplies the popup
 * both paths check.
 */
package app.core;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemAction2 extends ForwardingListener {
    public final byte kind;
    public final View view;

    /**
     * Kind 0: the item view is both the base class source and the object every callback reads.
     */
    public MenuItemAction2(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.view = view;
    }

    /**
     * Kind 1: view goes to the base class as the source, while item is stored and read by every
     * callback, so the two may be different buttons.
     */
    public MenuItemAction2(androidx.appcompat.widget.ActionMenuPresenter.OverflowMenuButton item, androidx.appcompat.widget.ActionMenuPresenter.OverflowMenuButton view) {
        super(view);
        this.kind = 1;
        this.view = item;
    }

    @Override
    public boolean onForwardingStopped() {
        byte b = this.kind;
        View view = this.view;
        switch (b) {
            case 1:
                // Returns false and leaves the menu alone while an open runnable is still posted;
                // otherwise it hides the overflow menu and returns true.
                boolean z = true;
                androidx.appcompat.widget.ActionMenuPresenter state = ((androidx.appcompat.widget.ActionMenuPresenter.OverflowMenuButton) view).state;
                if (state.mPostedOpenRunnable != null) {
                    z = false;
                } else {
                    state.hideOverflowMenu();
                }
                return z;
            default:
                // Kind 0 keeps the base class behaviour.
                return super.onForwardingStopped();
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 1:
                ((androidx.appcompat.widget.ActionMenuPresenter.OverflowMenuButton) this.view).state.showOverflowMenu();
                return true;
            default:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemFilter itemFilter = actionMenuItemView.mItemInvoker;
                // With no invoker, false is returned without looking at the popup.
                boolean performItemAction = itemFilter != null && itemFilter.matches(actionMenuItemView.mItemData);
                if (!performItemAction) {
                    return false;
                }
                // After a match, forwarding starts only if getPopup yields a popup that is already
                // showing.
                ShowableListMenu popup = getPopup();
                return popup != null && popup.isShowing();
        }
    }

    @Override
    public final ShowableListMenu getPopup() {
        ShowableListMenu menuPopup2;
        View view = this.view;
        switch (this.kind) {
            // Kind 0 reaches the popup through the listener's outer overflowPopup, and a null at
            // either step yields null. A listener that is not an ActionMenuPopupCallback throws
            // ClassCastException.
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                ActionMenuItemView.PopupCallback listener = actionMenuItemView.mPopupCallback;
                if (listener == null) {
                    return null;
                }
                androidx.appcompat.widget.ActionMenuPresenter.ActionMenuPopupCallback submenu = (androidx.appcompat.widget.ActionMenuPresenter.ActionMenuPopupCallback) listener;
                MenuPopupHelper mPresenter = submenu.outer.mActionButtonPopup;
                if (mPresenter != null) {
                    menuPopup2 = mPresenter.getPopup();
                } else {
                    menuPopup2 = null;
                }
                return menuPopup2;
            default:
                // Every kind other than 0 reads the overflow popup helper, and a null helper
                // yields null.
                androidx.appcompat.widget.ActionMenuPresenter state = ((androidx.appcompat.widget.ActionMenuPresenter.OverflowMenuButton) view).state;
                MenuPopupHelper menuPopupHelper = state.mOverflowPopup;
                if (menuPopupHelper != null) {
                    return menuPopupHelper.getPopup();
                }
                return null;
        }
    }
}
