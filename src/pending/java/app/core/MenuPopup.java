/*
 * Shows a MenuBuilder as a single, non-cascading dropdown list in a MenuPopupWindow tied to an
 * anchor view. The constructor builds the item adapter and window and registers the popup as a
 * presenter of the menu, so the menu's close calls reach onCloseMenu. show() binds the window to
 * the anchor, adds layout and attach listeners, measures the content width when needed and
 * displays the list. onDismiss removes those listeners, closes the menu and notifies the dismiss
 * listener. A selected submenu opens in its own MenuPopupHelper, which takes over the dismiss
 * listener.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;
import android.widget.ListView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cv.tvplus.R;

public final class MenuPopup extends MenuPopupBase implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Set by the constructor or setAnchorView; show() needs it non-null and copies it into
     * anchorView.
     */
    public View anchorOwner;
    public MenuPresenter.Callback callback;
    public final Context context;
    /**
     * Set in onDismiss and cleared nowhere in this class, so after one dismissal isShowing() stays
     * false and show() takes the error path.
     */
    public boolean dismissed;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public int gravity;
    public final AttachListener attachListener;
    public final MenuItemAdapter adapter;
    public final MenuBuilder menu;
    /**
     * Tells whether menuWidth is current; updateAdapter clears it so the next show() measures
     * again.
     */
    public boolean measured;
    public final LayoutListener layoutListener;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupMaxWidth;
    public final MenuPopupWindow popup;
    /**
     * The observer the layout listener was added to, kept so onDismiss can remove it; null while
     * no listener is registered.
     */
    public ViewTreeObserver viewTreeObserver;
    /**
     * Anchor captured by show(); onDismiss and submenus use this one even if setAnchorView later
     * changes anchorOwner.
     */
    public View anchorView;
    public int menuWidth;

    public MenuPopup(Context context, MenuBuilder menu, View anchorOwner, int popupStyleAttr, boolean overflowOnly) {
        super();
        this.layoutListener = new LayoutListener(this, (byte) 4);
        this.attachListener = new AttachListener(this, (byte) 2);
        this.gravity = 0;
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        int adapterPopup = R.layout.abc_popup_menu_item_layout;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.adapter = new MenuItemAdapter(menu, inflater, overflowOnly, adapterPopup);
        this.popupStyleAttr = popupStyleAttr;
        // For example, a 1080-pixel-wide display yields 540, which is kept unless the preference
        // dialog width dimension is larger.
        Resources res = context.getResources();
        // Half the screen width, but never narrower than the preference dialog width
        this.popupMaxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2,
                res.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
        this.anchorOwner = anchorOwner;
        this.popup = new MenuPopupWindow(context, null, popupStyleAttr);
        menu.addMenuPresenter(this, context);
    }

    @Override
    public final void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
        // Other menus are ignored; for its own menu the popup is dismissed before the callback
        // hears of the close.
        if (closedMenu == this.menu) {
            dismiss();
            MenuPresenter.Callback presenterCallback = this.callback;
            if (presenterCallback != null) {
                presenterCallback.onCloseMenu(closedMenu, allMenusAreClosing);
            }
        }
    }

    @Override
    public final void onDismiss() {
        // The flag is set first, so isShowing() is already false if the menu close below calls
        // back into onCloseMenu and dismiss().
        this.dismissed = true;
        this.menu.close(true);
        ViewTreeObserver observer = this.viewTreeObserver;
        if (observer != null) {
            // A ViewTreeObserver that is no longer alive cannot be used, so the anchor's current
            // observer is fetched to remove the listener.
            if (!observer.isAlive()) {
                this.viewTreeObserver = this.anchorView.getViewTreeObserver();
            }
            this.viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
            this.viewTreeObserver = null;
        }
        // Pairs with the attach listener added in show() and needs anchorView to have been set
        // there.
        this.anchorView.removeOnAttachStateChangeListener(this.attachListener);
        PopupWindow.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the release of the MENU key dismisses and is consumed; its press and every other
        // key return false and reach the list.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void updateAdapter() {
        // Items changed, so the measured width is stale and the next show() measures again.
        this.measured = false;
        MenuItemAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setAnchorGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public final void setModal(boolean value) {
        // Only records forceShowIcon, which show() checks before adding the title header row.
        this.forceShowIcon = value;
    }

    @Override
    public final boolean isCascading() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items is not opened, and false is returned.
        if (subMenu.hasVisibleItems()) {
            View anchor = this.anchorView;
            int styleAttr = this.popupStyleAttr;
            Context ctx = this.context;
            boolean overflow = this.overflowOnly;
            MenuPopupHelper helper = new MenuPopupHelper(ctx, subMenu, anchor, overflow, styleAttr, 0);
            MenuPresenter.Callback presenterCallback = this.callback;
            helper.callback = presenterCallback;
            MenuPresenter presenter = helper.popupWindow;
            if (presenter != null) {
                presenter.setCallback(presenterCallback);
            }

            int itemCount = subMenu.mItems.size();
            int index = 0;

            boolean hasIcon;
            // hasIcon becomes true at the first visible item with an icon, false if there is none.
            // For example, items [hidden with icon, visible with icon] stop at index 1.
            while (true) {
                if (index >= itemCount) {
                    hasIcon = false;
                    break;
                }

                MenuItem item = subMenu.getItem(index);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }

                ++index;
            }

            helper.overlapAnchor = hasIcon;
            MenuPopupBase subPopup = helper.popupWindow;
            if (subPopup != null) {
                subPopup.setOverlapAnchor(hasIcon);
            }

            // The dismiss listener moves to the helper and is cleared before menu.close(false), so
            // this popup's onDismiss does not fire it while the submenu is still open.
            helper.dismissListener = this.dismissListener;
            this.dismissListener = null;
            this.menu.close(false);
            MenuPopupWindow listPopup = this.popup;
            int horizontalOffset = listPopup.mDropDownHorizontalOffset;
            int verticalOffset = listPopup.getVerticalOffset();
            int popupGravity = this.gravity;
            View owner = this.anchorOwner;
            // When the gravity, resolved against the owner's layout direction, has horizontal bits
            // equal to 5, the x offset grows by the owner's width. For example, offset 0 and a
            // 200-pixel owner give 200.
            if ((Gravity.getAbsoluteGravity(popupGravity, owner.getLayoutDirection()) & 7) == 5) {
                horizontalOffset += this.anchorOwner.getWidth();
            }

            // A helper already showing is left as it is. One without an anchor cannot be shown, so
            // false is returned and onOpenSubMenu is skipped.
            if (!helper.isShowing()) {
                if (helper.anchorView == null) {
                    return false;
                }

                helper.showAt(horizontalOffset, verticalOffset, true, true);
            }

            MenuPresenter.Callback openCallback = this.callback;
            if (openCallback != null) {
                openCallback.onOpenSubMenu(subMenu);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void dismiss() {
        // The isShowing() guard keeps a repeated dismiss, or one after onDismiss, from reaching
        // the window.
        if (this.isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final boolean isShowing() {
        return !this.dismissed && this.popup.mPopup.isShowing();
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        this.popup.mDropDownHorizontalOffset = offset;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        this.popup.setVerticalOffset(offset);
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void setOverlapAnchor(boolean value) {
        // Sets the adapter's forceShowIcon flag, not this popup's forceShowIcon field.
        this.adapter.forceShowIcon = value;
    }

    @Override
    public final void setCallback(MenuPresenter.Callback presenterCallback) {
        this.callback = presenterCallback;
    }

    @Override
    public final void setAnchorView(View view) {
        // Only anchorOwner changes; a showing popup keeps the anchorView captured by show().
        this.anchorOwner = view;
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        if (!this.dismissed) {
            View owner = this.anchorOwner;
            if (owner != null) {
                this.anchorView = owner;
                MenuPopupWindow listPopup = this.popup;
                PopupWindow window = listPopup.mPopup;
                // This popup becomes the window's dismiss and item-click listener. The window is
                // made modal and focusable so it receives keys such as the MENU release handled in
                // onKey.
                window.setOnDismissListener(this);
                listPopup.mItemClickListener = this;
                listPopup.mModal = true;
                window.setFocusable(true);
                View shownAnchor = this.anchorView;
                // The layout listener is added only when no observer is held, so it is not
                // registered twice; the held observer is refreshed either way.
                boolean firstObserver = this.viewTreeObserver == null;
                ViewTreeObserver observer = this.viewTreeObserver = shownAnchor.getViewTreeObserver();
                if (firstObserver) {
                    observer.addOnGlobalLayoutListener(this.layoutListener);
                }
                shownAnchor.addOnAttachStateChangeListener(this.attachListener);
                listPopup.mDropDownAnchorView = shownAnchor;
                listPopup.mDropDownGravity = this.gravity;
                boolean alreadyMeasured = this.measured;
                Context ctx = this.context;
                MenuItemAdapter menuAdapter = this.adapter;
                if (!alreadyMeasured) {
                    this.menuWidth = MenuPopupBase.measureContentWidth(menuAdapter, ctx, this.popupMaxWidth);
                    this.measured = true;
                }
                listPopup.setContentWidth(this.menuWidth);
                window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                Rect bounds = epicenterBounds;
                // The epicenter rectangle is copied, so later changes to epicenterBounds do not
                // move this window.
                listPopup.mEpicenterBounds = bounds != null ? new Rect(bounds) : null;
                // This first show() runs before mDropDownList is read, so the list view exists for
                // the key listener and header. The second show() after setAdapter displays the
                // items.
                listPopup.show();
                ListView listView = listPopup.mDropDownList;
                listView.setOnKeyListener(this);
                // A disabled header with the menu title is added only when forceShowIcon is set
                // and the menu has a header title.
                if (this.forceShowIcon) {
                    MenuBuilder currentMenu = this.menu;
                    if (currentMenu.mHeaderTitle != null) {
                        View header = (FrameLayout) LayoutInflater.from(ctx)
                                .inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
                        TextView title = (TextView) header.findViewById(android.R.id.title);
                        if (title != null) {
                            title.setText(currentMenu.mHeaderTitle);
                        }
                        header.setEnabled(false);
                        listView.addHeaderView(header, null, false);
                    }
                }
                listPopup.setAdapter(menuAdapter);
                listPopup.show();
                return;
            }
        }
        // Reached when the popup was already dismissed or has no anchorOwner.
        ErrorUtils.illegalState("StandardMenuPopup cannot be used without an anchor");
    }

    @Override
    public final ListView getListView() {
        return this.popup.mDropDownList;
    }

}
