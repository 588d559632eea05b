package app.core

import android.os.Handler

/**
 * Cascading menu popup state that ContentHolder's hover callbacks work on: the handler that
 * delays submenu opening, the menus shown (as [PopupMenuInfo]) and the flag that closes a menu
 * without animation.
 */
interface CascadingPopup {
    val subMenuHoverHandler: Handler
    val showingMenus: List<Any?>
    var shouldCloseImmediately: Boolean
}
