package cv.tvplus.utils

import android.content.Context

/**
 * Helper for the Android TV Watch Next row, used by TvRecommendationUpdater.
 */
class RecommendationHelper(
    @JvmField val context: Context
)
