package app.core

import androidx.compose.ui.graphics.Color

/**
 * Java-callable setter for [ShadowDrawNode.color]: Color is a value class, so the property's own
 * setter has a mangled name that Java cannot call. [color] is the packed Color value.
 */
fun setShadowNodeColor(node: ShadowDrawNode, color: Long) {
    node.color = Color(color.toULong())
}
