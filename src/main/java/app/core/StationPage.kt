package app.core

/**
 * One page of the car radio station list: the stations shown, whether a "show previous" row and a
 * "show more" row are needed, and the index of the first station within the filtered list.
 */
class StationPage(
    @JvmField val stations: List<RadioStation>,
    @JvmField val hasPrevious: Boolean,
    @JvmField val hasMore: Boolean,
    @JvmField val offset: Int
)
