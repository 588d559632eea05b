package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of the two composable calls in PlayPauseIcon (the lowered Java names
 * Icon_ww6aTOc / CircularProgressIndicator_4lLiAd8 and SizeKt.size_3ABfNKs cannot be called from
 * Java): sizes are dp values as Float, colours packed Color values as Long.
 */

/** Icon of [size] dp tinted with the packed colour [tint]. */
@Composable
fun playPauseGlyph(icon: ImageVector, contentDescription: String, size: Float, tint: Long) {
    Icon(icon, contentDescription, Modifier.size(size.dp), tint = Color(tint.toULong()))
}

/** Indeterminate spinner of [size] dp in the packed colour [color], stroke [strokeWidth] dp. */
@Composable
fun playPauseSpinner(size: Float, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(Modifier.size(size.dp), color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
}
