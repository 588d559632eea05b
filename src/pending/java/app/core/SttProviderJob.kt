package app.core

import cv.tvplus.player.stt.online.OnlineSttProvider

internal suspend fun sttProviderJob(helper: ApplicationContextHelper, provider: OnlineSttProvider) {
    // Suspending wrapper; the removal itself is done entirely by helper.
    helper.removeSttProvider(provider)
}
