/*
 * Builds and shows a menu popup for a MenuBuilder anchored to a view. getPopup creates the popup
 * lazily, picks a cascading or single-list popup from the display size, copies the helper's
 * settings into it and caches it. showAt positions that cached popup and shows it. onPopupDismiss
 * drops the cache and notifies dismissListener, so the next show builds a fresh popup that picks
 * up any changed fields.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import cv.tvplus.R;

public class MenuPopupHelper {
    public View anchorView;
    public MenuPresenter.Callback callback;
    public final Context context;
    /**
     * 8388611 is Gravity.START, so the popup lines up with the anchor's leading edge until this is
     * changed.
     */
    public int dropDownGravity = 8388611;
    public PopupWindow.OnDismissListener dismissListener;
    public final MenuBuilder menu;
    public MenuPopupBase popupWindow;
    public final int popupStyleAttr;
    public final MenuPopupDismissListener popupListener = new MenuPopupDismissListener(this);
    public boolean overlapAnchor;
    public final boolean overflowOnly;

    public MenuPopupHelper(
            Context context,
            MenuBuilder menu,
            View view,
            boolean overflowOnly,
            int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = view;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final void showAt(int x, int y, boolean useOffset, boolean modal) {
        MenuPopupBase popup = getPopup();
        popup.setModal(modal);
        if (useOffset) {
            // Masking with 7 keeps the horizontal gravity, and 5 is RIGHT once START/END are
            // resolved for the layout direction, so the offset shifts left by the anchor width.
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & 7) == 5)
                x -= this.anchorView.getWidth();
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float density = this.context.getResources().getDisplayMetrics().density;
            // Half of a 48dp touch target around the given point.
            int halfSize = (int) ((48.0f * density) / 2.0f);
            popup.epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }

    public void onPopupDismiss() {
        this.popupWindow = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Settings are copied only when the popup is built, so later changes to anchorView, callback
     * or dropDownGravity wait until a dismiss clears the cache.
     */
    public final MenuPopupBase getPopup() {
        MenuPopupBase popupBase = this.popupWindow;
        if (popupBase == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // Cascading menus are used only when the smaller real screen dimension reaches the
            // abc_cascading_menus_min_smallest_width dimension.
            boolean cascading = Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            Context context2 = this.context;
            if (cascading) {
                popupBase =
                        new CascadingPopup(
                                context2, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            } else {
                popupBase =
                        new MenuPopup(
                                context2,
                                this.menu,
                                this.anchorView,
                                this.popupStyleAttr,
                                this.overflowOnly);
            }
            // CascadingPopup gets no menu in its constructor, so this call is what hands the menu
            // to it.
            popupBase.onMenuChanged(this.menu);
            popupBase.setOnDismissListener(this.popupListener);
            popupBase.setAnchorView(this.anchorView);
            popupBase.setCallback(this.callback);
            popupBase.setForceShowIcon(this.overlapAnchor);
            popupBase.setAnchorGravity(this.dropDownGravity);
            this.popupWindow = popupBase;
        }
        return popupBase;
    }

    public final boolean isShowing() {
        MenuPopupBase popup = this.popupWindow;
        // Returns false when no popup has been built yet or onPopupDismiss has cleared it.
        return popup != null && popup.isShowing();
    }
}
