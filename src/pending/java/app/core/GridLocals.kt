package app.core

import androidx.compose.runtime.compositionLocalOf

/** Composition local whose default value comes from [GridLocalDefaults.defaultFocusState]. */
val LocalGridFocusState = compositionLocalOf(defaultFactory = GridLocalDefaults.defaultFocusState)
