package app.core

import android.view.Window

/** Toolbar action bar side that ContentHolder.onMenuItemSelected passes the item to through [windowCallback]. */
interface ActionBarWindow {
    val windowCallback: Window.Callback
}
