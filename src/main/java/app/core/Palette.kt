package app.core

import androidx.compose.ui.graphics.Color

/**
 * Colours of the settings and subtitle panels on the dark background: near-white text, grey
 * secondary text and lines, one teal accent. Files that need androidx.palette.graphics.Palette
 * import it by name, which takes precedence over this object.
 */
object Palette {
    val accent: Color = Color(0xFF26A69A)
    val AccentText: Color = Color(0xFF26A69A)
    val text: Color = Color(0xFFF5F5F5)
    val PrimaryText: Color = Color(0xFFF5F5F5)
    val titleText: Color = Color(0xFFF5F5F5)
    val textColor: Color = Color(0xFFE0E0E0)
    val subtitleText: Color = Color(0xFFB0B0B0)
    val sectionLabel: Color = Color(0xFFB0B0B0)
    val label: Color = Color(0xFFB0B0B0)
    val divider: Color = Color(0xFF3A3A3A)
    val border: Color = Color(0xFF5A5A5A)
    val panelBackground: Color = Color(0xFF1A1A1A)
    val ICON_TINT: Color = Color(0xFFF5F5F5)
    // Backdrop behind a side panel: black at 55% alpha, as SubtitleSearchDialogKt draws it.
    val color: Color = Color.Black.copy(alpha = 0.55f)
}
