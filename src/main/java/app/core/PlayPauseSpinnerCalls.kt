package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Java-callable form of PlayPauseIcon's spinner (the lowered Java names CircularProgressIndicator_4lLiAd8
 * and SizeKt.size_3ABfNKs cannot be called from Java; its icon goes through IconCalls.tintedIcon): sizes
 * are dp values as Float, colours packed Color values as Long.
 */

/** Indeterminate spinner of [size] dp in the packed colour [color], stroke [strokeWidth] dp. */
@Composable
fun playPauseSpinner(size: Float, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(Modifier.size(size.dp), color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
}
