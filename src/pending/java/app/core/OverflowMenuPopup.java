/*
 * Builds a popup helper for an action-menu presenter in one of two modes: a submenu opened from a
 * toolbar item, or the main overflow menu. Each constructor wires the presenter's popup callback
 * into the helper and records its mode. onPopupDismiss uses that mode to clear the matching popup
 * reference on the presenter before the base dismissal runs.
 */
package app.core;

import androidx.appcompat.view.menu.SubMenuBuilder;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import android.content.Context;
import android.view.View;

import cv.tvplus.R;

public final class OverflowMenuPopup extends MenuPopupHelper {

    public final byte switching_field;
    public final androidx.appcompat.widget.ActionMenuPresenter menuState;


    public OverflowMenuPopup(androidx.appcompat.widget.ActionMenuPresenter toolbarMenuState, Context context, SubMenuBuilder menuSource, View view) {
        // The boolean passed here is false for a SubMenuBuilder and true for a MenuBuilder. The byte
        // records which constructor ran, so onPopupDismiss can pick its cleanup.
        super(context, menuSource, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.switching_field = (byte) 0;
        this.menuState = toolbarMenuState;
        // When the submenu's item is not shown as an action button, the popup anchors to the
        // overflow button, or to the menu view if no overflow button exists.
        if (!((MenuItemImpl) menuSource.getItem()).isActionButton()) {
            View view2 = toolbarMenuState.mOverflowButton;
            if (view2 == null) {
                view2 = (View) toolbarMenuState.mMenuView;
            }
            this.anchorView = view2;
        }
        // The presenter's callback becomes this helper's callback and is also passed to the popup
        // window if one already exists, so an existing window reports to the presenter too.
        ContentHolder contentHolder = (ContentHolder) (this.callback = toolbarMenuState.mPopupPresenterCallback);
        androidx.appcompat.view.menu.MenuPopup popupCallback = this.popupWindow;
        if (popupCallback != null) {
            popupCallback.setCallback(contentHolder);
        }
    }

    public OverflowMenuPopup(androidx.appcompat.widget.ActionMenuPresenter toolbarMenuState, Context context, MenuBuilder menuModel, View view) {
        super(context, menuModel, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.switching_field = (byte) 1;
        this.menuState = toolbarMenuState;
        // Overflow mode sets a fixed drop-down gravity and keeps the anchor view it was given.
        this.dropDownGravity = 8388613;
        ContentHolder contentHolder = (ContentHolder) (this.callback = toolbarMenuState.mPopupPresenterCallback);
        androidx.appcompat.view.menu.MenuPopup popupCallback = this.popupWindow;
        if (popupCallback != null) {
            popupCallback.setCallback(contentHolder);
        }
    }

    @Override
    public final void onPopupDismiss() {
        androidx.appcompat.widget.ActionMenuPresenter toolbarMenuState = this.menuState;
        switch (this.switching_field) {
            case 0:
                // Clearing the presenter's reference marks that no submenu popup is open; the base
                // cleanup runs afterward.
                toolbarMenuState.mActionButtonPopup = null;
                super.onPopupDismiss();
                return;
            default:
                MenuBuilder menuModel = toolbarMenuState.mMenu;
                if (menuModel != null) {
                    // Closing with true closes the whole menu, including parent menus, not only
                    // this popup; a null menu is skipped.
                    menuModel.close(true);
                }
                toolbarMenuState.mOverflowPopup = null;
                super.onPopupDismiss();
                return;
        }
    }
}
