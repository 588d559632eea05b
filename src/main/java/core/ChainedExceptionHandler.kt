package core

/**
 * Uncaught-exception handler installed in CVTVApplication.onCreate on top of the handler that was
 * in place before; every exception is handed on to that previous handler.
 */
class ChainedExceptionHandler(
    @JvmField val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        previous?.uncaughtException(t, e)
    }
}
