package cv.tvplus.player.stt.online

/** Passes each captured audio segment on to [OnlineSttEngine.onSegment] of the bound engine. */
internal class OnlineSttSegmentRef(private val receiver: Any?) : (FloatArray) -> Unit {
    /**
     * Fails with an exception when receiver is null or is not an OnlineSttEngine.
     */
    override fun invoke(samples: FloatArray) {
        (receiver as OnlineSttEngine).onSegment(samples)
    }
}
