package app.core

import androidx.appcompat.widget.Toolbar

/** Item click listener a Toolbar gives its ActionMenuView (ContentHolder.onMenuItemSelected reads [toolbar]). */
interface ToolbarMenuItemClickHandler {
    val toolbar: Toolbar
}
