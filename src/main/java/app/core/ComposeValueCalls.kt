package app.core

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color

// Java can't call Compose's mangled members (Color.box-impl, FocusManager.moveFocus-3ESFkO8): these reach them.

/** Boxes a raw Color value (as ColorKt.Color returns it) into a Color object, as Kotlin does when a Color is stored as Any. */
fun boxedColor(color: Long): Any = Color(color.toULong())

/** FocusManager.moveFocus(FocusDirection.Down). */
fun moveFocusDown(focusManager: FocusManager): Boolean = focusManager.moveFocus(FocusDirection.Down)
