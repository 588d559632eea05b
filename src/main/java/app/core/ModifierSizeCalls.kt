package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java can't call SizeKt.size-3ABfNKs (its parameter is the value class Dp): this reaches it. In Java a Dp is its
// Float. Used by TabIconContent, TvNavigationButtonContent and LoginButtonContent.
fun modifierSize(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
