package app.core;

public interface ItemFilter {
    boolean accept(androidx.appcompat.view.menu.MenuItemImpl menuItem);
}
