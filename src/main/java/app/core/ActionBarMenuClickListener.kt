package app.core

/** Toolbar item click listener of a toolbar action bar (ContentHolder.onMenuItemSelected reads [actionBar]). */
interface ActionBarMenuClickListener {
    val actionBar: ActionBarWindow
}
