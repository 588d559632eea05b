package core

import android.app.Activity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass
import androidx.window.layout.WindowMetricsCalculator

/**
 * The activity's current window size in dp, with its window size class.
 */
class ActivityWindowSize(
    val width: Dp,
    val height: Dp,
    @JvmField val sizeClass: WindowSizeClass
) {
    companion object {
        @JvmStatic
        fun compute(activity: Activity): ActivityWindowSize {
            val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
            val density = activity.resources.displayMetrics.density
            val widthDp = bounds.width() / density
            val heightDp = bounds.height() / density
            return ActivityWindowSize(
                widthDp.dp,
                heightDp.dp,
                WindowSizeClass.BREAKPOINTS_V1.computeWindowSizeClass(widthDp, heightDp)
            )
        }
    }
}
