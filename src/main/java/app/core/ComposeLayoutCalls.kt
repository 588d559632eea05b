package app.core

import androidx.compose.ui.layout.LayoutCoordinates

/** Width in pixels of [coordinates] (LayoutCoordinates.size is an IntSize, not callable from Java). */
fun layoutWidth(coordinates: LayoutCoordinates): Int = coordinates.size.width
