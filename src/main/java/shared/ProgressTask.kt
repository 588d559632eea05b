package shared

/**
 * A back-progress task (SignalCollector kind 16, the body of activity-compose's OnBackInstance job):
 * when [isEnabled], [action] (a suspend function of the progress flow) gets the [progress] channel
 * as a flow and must collect it.
 */
interface ProgressTask {
    fun isEnabled(): Boolean

    val action: Any?

    val progress: Any?
}
