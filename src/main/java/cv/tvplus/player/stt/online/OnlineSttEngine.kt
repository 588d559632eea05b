package cv.tvplus.player.stt.online

/**
 * Online speech-to-text engine. Only the thread factories that NamedThreadFactory (kinds 3 and 4)
 * hands creation to are written here; the engine itself is not in the tree.
 */
class OnlineSttEngine private constructor() {

    /** True once the engine has been closed; OnlineSttWsListener reads it when a WebSocket fails. */
    @Volatile
    var closed: Boolean = false

    companion object {
        /** Thread for the engine's work: a daemon, so it never keeps the process alive. */
        @JvmStatic
        fun newEngineThread(r: Runnable): Thread {
            val thread = Thread(r, "online-stt")
            thread.isDaemon = true
            return thread
        }

        /** Thread that clears the shown text after a pause: a daemon as well. */
        @JvmStatic
        fun newClearThread(r: Runnable): Thread {
            val thread = Thread(r, "online-stt-clear")
            thread.isDaemon = true
            return thread
        }
    }
}
