/*
 * Callback pair for a menu: one call when an item is selected, one when an item is prepared.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuCallback {
    void onItemSelected(MenuBuilder menu, MenuItem menuItem);

    void onPrepare(MenuBuilder menu, MenuItemImpl menuItem2);
}
