package app.core

import androidx.lifecycle.ViewModel
import cv.tvplus.analytics.AnalyticsHelper

/**
 * View model behind the update dialog.
 */
class VersionCheckViewModel(
    @JvmField val versionCheckManager: UpdateChecker,
    @JvmField val analyticsHelper: AnalyticsHelper
) : ViewModel()
