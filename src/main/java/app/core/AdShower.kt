package app.core

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Starts the ads SDK once per app id and tells the queued listeners the outcome. The start runs
 * on its own thread (ActionRunnable kind 5), which records [pending] on success, clears
 * [current] and posts the listeners to [handler].
 */
object AdShower {
    @JvmField
    val lock = Any()

    /** App id the SDK was started with. */
    @JvmField
    var pending: String? = null

    /** App id whose start is running. */
    @JvmField
    var current: String? = null

    @JvmField
    val queue = ArrayList<ResultListener>()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun showAd(activity: Activity, appId: String, listener: ResultListener) {
        synchronized(lock) {
            if (pending == appId) {
                handler.post { listener.invoke(true, null) }
                return
            }
            queue.add(listener)
            if (current != null) return
            current = appId
        }
        Thread(ActionRunnable(appId, activity.applicationContext, 5.toByte())).start()
    }
}
