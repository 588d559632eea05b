/*
 * Menu callback for a Toolbar that leaves item clicks unhandled. On a menu mode change, it lets
 * registered fragment providers prepare the menu, then forwards the change to the toolbar's own
 * callback.
 */
package app.core;

import androidx.core.view.MenuProvider;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuBinder implements MenuBuilder.Callback {
    public final Toolbar toolbar;

    public ToolbarMenuBinder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
        Toolbar toolbar = this.toolbar;
        androidx.appcompat.widget.ActionMenuPresenter menuState = toolbar.mMenuView.mPresenter;
        // Providers prepare the menu only while the overflow is closed. A missing presenter counts
        // as closed.
        if (menuState == null || !menuState.isOverflowMenuShowing()) {
            for (MenuProvider entry : (CopyOnWriteArrayList<MenuProvider>) toolbar.mMenuHostHelper.mMenuProviders) {
                ((FragmentHolder) entry).fragment.dispatchPrepareOptionsMenu(menuModel);
            }
        }
        // The toolbar's own callback runs after the providers, whether or not they ran.
        MenuBuilder.Callback menuListener = toolbar.mMenuBuilderCallback;
        if (menuListener != null) {
            menuListener.onMenuModeChange(menuModel);
        }
    }
}
