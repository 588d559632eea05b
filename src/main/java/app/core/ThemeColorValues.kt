package app.core

import androidx.compose.ui.graphics.Color

// Colours of the subtitle option rows: a teal accent, near-white text, a dark grey row surface.
val TealPrimary: Color = Color(0xFF26A69A)
val TextPrimary: Color = Color(0xFFF5F5F5)
val DarkSurface: Color = Color(0xFF262626)
