package core

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Guards the one-time post of the main-thread hook in CVTVApplication.onCreate.
 */
object MainThreadHook {
    @JvmField
    val installed = AtomicBoolean(false)
}
