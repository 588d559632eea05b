/*
 * Deletes the given online provider from the settings store, matched by its id.
 */
package app.core

import cv.tvplus.player.stt.online.OnlineSttProvider

internal suspend fun sttProviderJob(helper: SettingsStore, provider: OnlineSttProvider) {
    helper.removeOnlineSttProvider(provider.id)
}
