package app.core

/**
 * Stores [value] as the subtitle size (mode 0) or otherwise as the
 * horizontal subtitle position.
 */
internal suspend fun timedEmit(
    flow: SettingsStore,
    value: Float,
    mode: Byte,
) {
    // Any non-zero mode, not only 1, sets the horizontal position.
    if (mode == 0.toByte()) {
        flow.setSubtitleSize(value)
    } else {
        flow.setSubtitlePositionX(value)
    }
}
