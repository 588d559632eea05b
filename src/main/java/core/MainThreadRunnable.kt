package core

/**
 * Runnable that CVTVApplication posts once to the main looper (kind 6). Which work kind 6 ran is
 * not in the tree; no other kind is posted.
 */
class MainThreadRunnable(@JvmField val kind: Byte) : Runnable {
    override fun run() {
    }
}
