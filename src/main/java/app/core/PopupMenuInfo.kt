package app.core

import androidx.appcompat.view.menu.MenuBuilder

/** One menu shown by a [CascadingPopup]. */
interface PopupMenuInfo {
    val menu: MenuBuilder
}
