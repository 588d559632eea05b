package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Java-callable material3 Icon(ImageVector, contentDescription, modifier, tint): the library
 * function's JVM name is mangled (Icon-ww6aTOc) and its tint is a value class. The tint is the
 * Color's packed bits; both defaults match Icon's (Modifier, LocalContentColor); a null modifier
 * counts as Modifier. From Java:
 * IconCallsKt.tintedIcon(icon, description, modifier, tint, composer, changed, defaultMask).
 */
@Composable
fun tintedIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong()
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
