/*
 * Adapts an appcompat menu's items to list rows, either all non-action items or the visible items,
 * leaving out the menu's expanded item when it is found. getCount and getItem re-read the item
 * list from the MenuBuilder on every call and shift positions past the excluded one.
 * notifyDataSetChanged recomputes that position before the list refreshes, so it must be called
 * after the menu's items or expanded item change.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final boolean showAll;
    public final LayoutInflater inflater;
    public final MenuBuilder menuBuilder;
    public boolean forceShowIcon;

    /**
     * Position of the menu's expanded item in its item list, which this adapter leaves out; below zero when no
     * item is left out.
     */
    public int excludedPosition = -1;

    public final int itemLayoutRes;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean showAll, int itemLayoutRes) {
        this.showAll = showAll;
        this.inflater = inflater;
        this.menuBuilder = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateExcludedPosition();
    }

    /**
     * Looks up the menu's current expanded item and stores its position as the excluded position.
     */
    public final void updateExcludedPosition() {
        MenuItemImpl expandedItem = this.menuBuilder.getExpandedItem();
        if (expandedItem != null) {
            // flagActionItems splits items into action and non-action lists first, so
            // getNonActionItems reflects the current menu.
            this.menuBuilder.flagActionItems();
            ArrayList nonActionItems = this.menuBuilder.getNonActionItems();
            int count = nonActionItems.size();
            for (int i = 0; i < count; i++) {
                if (((MenuItemImpl) nonActionItems.get(i)) == expandedItem) {
                    this.excludedPosition = i;
                    return;
                }
            }
        }

        // Didn't find it
        excludedPosition = -1;
    }

    @Override
    public final int getCount() {
        ArrayList items;
        if (this.showAll) {
            this.menuBuilder.flagActionItems();
            items = this.menuBuilder.getNonActionItems();
        } else {
            items = this.menuBuilder.getVisibleItems();
        }
        // One row is hidden when an item is excluded; five items with the expanded one at index 2
        // give a count of four.
        if (this.excludedPosition < 0) {
            return items.size();
        } else {
            return items.size() - 1;
        }
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        ArrayList items;
        if (this.showAll) {
            this.menuBuilder.flagActionItems();
            items = this.menuBuilder.getNonActionItems();
        } else {
            items = this.menuBuilder.getVisibleItems();
        }
        // Positions at or past the excluded one skip ahead by one: with excludedPosition 2,
        // position 2 reads item 3 while position 1 still reads item 1.
        if (this.excludedPosition >= 0 && position >= this.excludedPosition) {
            position++;
        }
        return (MenuItemImpl) items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain adapter positions, so they change whenever items are added, removed or
        // excluded.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is. Inflated or recycled, the view must be both a
        // ListMenuItemView and a MenuView.ItemView, or the casts throw.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int currGroupId = getItem(position).getGroupId();
        // A divider shows above a row only when its group differs from the previous row's; the
        // first row compares with itself and never gets one.
        int previousGroupId = (position - 1) >= 0 ? getItem(position - 1).getGroupId() : currGroupId;
        ListMenuItemView itemView = (ListMenuItemView) convertView;
        itemView.setGroupDividerEnabled(menuBuilder.isGroupDividerEnabled()
                && currGroupId != previousGroupId);
        MenuView.ItemView vv = ((MenuView.ItemView) convertView);
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        vv.initialize(getItem(position), 0);

        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputing first matters because getCount and getItem read excludedPosition while the
        // list rebuilds.
        updateExcludedPosition();

        super.notifyDataSetChanged();
    }
}
