package cv.tvplus.player.stt.online

/**
 * Online speech-to-text engine. Only the thread factories that NamedThreadFactory (kinds 3 and 4)
 * hands creation to are written here; the engine itself is not in the tree.
 */
class OnlineSttEngine private constructor() {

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
