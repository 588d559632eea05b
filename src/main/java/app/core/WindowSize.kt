package app.core

import android.app.Activity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass as WindowBreakpoints

/**
 * Window size in dp with the size class of each axis (COMPACT, MEDIUM or EXPANDED), produced by
 * RadioTranslationCoroutine's window-size case and read by SizeCheckCoroutine.
 */
data class WindowSize(
    @JvmField val widthSizeClass: WindowSizeClass,
    @JvmField val heightSizeClass: WindowSizeClass,
    @get:JvmName("getWidthDp") val widthDp: Dp,
    @get:JvmName("getHeightDp") val heightDp: Dp
) {
    companion object {
        /** Size class of a width, on the androidx.window breakpoints (600 dp and 840 dp). */
        fun widthCategory(width: Dp): WindowSizeClass = when {
            width < WindowBreakpoints.WIDTH_DP_MEDIUM_LOWER_BOUND.dp -> WindowSizeClass.COMPACT
            width < WindowBreakpoints.WIDTH_DP_EXPANDED_LOWER_BOUND.dp -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }

        /** Size class of a height, on the androidx.window breakpoints (480 dp and 900 dp). */
        fun heightCategory(height: Dp): WindowSizeClass = when {
            height < WindowBreakpoints.HEIGHT_DP_MEDIUM_LOWER_BOUND.dp -> WindowSizeClass.COMPACT
            height < WindowBreakpoints.HEIGHT_DP_EXPANDED_LOWER_BOUND.dp -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }

        /** The current window of [activity] (core.ActivityWindowSize measures it). */
        fun fromActivity(activity: Activity): WindowSize {
            val measured = core.ActivityWindowSize.compute(activity)
            return WindowSize(widthCategory(measured.width), heightCategory(measured.height), measured.width, measured.height)
        }
    }
}
