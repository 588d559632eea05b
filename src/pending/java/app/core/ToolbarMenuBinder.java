package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes menu mode changes on from the toolbar's menu. Item selection is never consumed because
 * false is returned.
 */
public final class ToolbarMenuBinder implements MenuModeListener, MenuItemSelectListener {
    public final Toolbar toolbar;

    public ToolbarMenuBinder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menuModel) {
        Toolbar toolbar = this.toolbar;
        ToolbarMenuState menuState = toolbar.mMenuView.state;
        // While the menu state is expanded, host listeners are skipped but mMenuBuilderCallback is
        // still told.
        if (menuState == null || !menuState.isExpanded()) {
            // Copy-on-write iteration tolerates listeners being added or removed during the
            // callbacks.
            for (MenuEntry entry : (CopyOnWriteArrayList<MenuEntry>) toolbar.mMenuHostHelper.listeners) {
                ((FragmentHolder) entry).fragment.onMenuChanged(menuModel);
            }
        }
        MenuListener menuListener = toolbar.mMenuBuilderCallback;
        if (menuListener != null) {
            menuListener.onMenuModeChange(menuModel);
        }
    }
}
