package app.core

import android.view.MenuItem

import androidx.appcompat.view.menu.MenuBuilder

/**
 * Posted by ContentHolder.onItemHoverEnter: closes the menu after the hovered one (immediately,
 * without animation), then opens the hovered item's submenu when it has an enabled one. Flag 4
 * keeps the menus open (as the appcompat cascading popup does).
 */
class SubMenuHoverRunnable(
    @JvmField val holder: ContentHolder,
    @JvmField val nextInfo: PopupMenuInfo?,
    @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder,
) : Runnable {
    override fun run() {
        if (nextInfo != null) {
            val popup = holder.value as CascadingPopup
            popup.shouldCloseImmediately = true
            nextInfo.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
