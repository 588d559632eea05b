package app.core;

import android.view.MenuItem;

/**
 * Selection gets a MenuItem, while preparation gets a MenuItem2.
 */
public interface MenuCallback {
    void onItemSelected(MenuModel menu, MenuItem menuItem);

    void onPrepare(MenuModel menu, MenuItem2 menuItem2);
}
