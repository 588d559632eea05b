package app.core

/**
 * Display part of [DeviceInfo2]. Both size strings are "<width>x<height>" of the same metrics, or
 * "Unknown" with density 1.0 and no touchscreen when the display could not be read.
 */
data class DisplayInfo(
    @JvmField val resolution: String,
    @JvmField val screenSize: String,
    @JvmField val density: Float,
    @JvmField val touchscreen: Boolean
)
