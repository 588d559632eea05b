package core

import androidx.compose.runtime.staticCompositionLocalOf
import cv.tvplus.analytics.AnalyticsHelper

/**
 * The AnalyticsHelper that MainActivity provides to the whole composition.
 */
val LocalAnalyticsHelper = staticCompositionLocalOf<AnalyticsHelper> {
    error("LocalAnalytics not provided. Wrap content in CompositionLocalProvider(LocalAnalytics provides ...).")
}
