package app.core

/**
 * The branch depends only on kind, which is fixed for each instance.
 */
class FocusDelayCoroutine2(private val controller: SearchRefresher, private val kind: Int) {
    // Kinds 0 and 1 wait on the tracker; any other kind refreshes the tables.
    suspend operator fun invoke() {
        if (kind != 0 && kind != 1) {
            controller.refreshTables()
        } else {
            controller.tracker.awaitDelay()
        }
    }
}
