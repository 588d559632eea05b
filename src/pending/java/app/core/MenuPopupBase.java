/*
 * Abstract base for appcompat list-menu popups that acts as MenuPresenter, ShowableListMenu and
 * item-click listener at once. Its presenter hooks for init, menu changes and submenus do nothing
 * or return false. Anchoring, offsets, modality and dismissal are left to subclasses through the
 * abstract setters. It also offers a static content-width measurement and routes a clicked row
 * back to the menu behind the adapter.
 */
package app.core;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.ShowableListMenu;

import androidx.appcompat.view.menu.MenuPresenter;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuPresenter, ShowableListMenu, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    public void onMenuChanged(MenuBuilder menuBuilder) {
    }

    public abstract void setAnchorGravity(int gravity);

    public abstract void setAnchorView(View anchor);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public final boolean onOpenSubMenu(MenuItem2 subMenu) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(MenuItem2 subMenu) {
        return false;
    }

    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        int maxItemWidth = 0;
        View itemView = null;
        int lastViewType = 0;
        // Mode 0 gives UNSPECIFIED specs, so each row reports its natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        FrameLayout dummyParent = null;
        for (int i = 0; i < count; i++) {
            int viewType = adapter.getItemViewType(i);
            // A recycled view goes back to getView only while consecutive rows share a view type.
            // A change of type drops it, so the adapter inflates a matching view.
            if (viewType != lastViewType) {
                itemView = null;
                lastViewType = viewType;
            }
            // The parent is created lazily, once, so an empty adapter returns 0 without building a
            // FrameLayout.
            if (dummyParent == null) {
                dummyParent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, dummyParent);
            itemView.measure(widthSpec, heightSpec);
            int width = itemView.getMeasuredWidth();
            // Stops at the first row that reaches the cap. For example, widths 80 then 120 with
            // maxWidth 100 return 100 without measuring any later rows.
            if (width >= maxWidth) {
                return maxWidth;
            }
            if (width > maxItemWidth) {
                maxItemWidth = width;
            }
        }
        return maxItemWidth;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter;
        // A header-wrapped list is unwrapped to reach the MenuAdapter whose menu performs the
        // action. The item itself is read from the outer adapter at the clicked position.
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
            menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) listAdapter;
        }
        MenuItem item = (MenuItem) listAdapter.getItem(position);
        int flags = (this instanceof androidx.appcompat.view.menu.CascadingMenuPopup) ? 4 : 0;
        menuAdapter.mAdapterMenu.performItemAction(item, this, flags);
    }
}
