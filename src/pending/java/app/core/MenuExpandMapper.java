package app.core;

import android.view.MenuItem;

/**
 * A {@link MenuItem.OnActionExpandListener} that maps each item through a
 * {@link androidx.appcompat.view.menu.MenuItemWrapperICS} before forwarding the expand/collapse callbacks to a
 * delegate listener.
 */
public final class MenuExpandMapper implements MenuItem.OnActionExpandListener {

    public final androidx.appcompat.view.menu.MenuItemWrapperICS mapper;
    public final MenuItem.OnActionExpandListener delegate;

    /**
     * Constructs a new mapper executor.
     *
     * @param mapper maps the incoming items
     * @param delegate listener to notify with the mapped item
     */
    public MenuExpandMapper(androidx.appcompat.view.menu.MenuItemWrapperICS mapper, MenuItem.OnActionExpandListener delegate) {
        this.mapper = mapper;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The delegate sees only the mapped item. Its return value decides whether the collapse
        // proceeds.
        return delegate.onMenuItemActionCollapse(mapper.getMenuItemWrapper(item));
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Likewise, the delegate's result decides whether the expand proceeds.
        return delegate.onMenuItemActionExpand(mapper.getMenuItemWrapper(item));
    }
}
