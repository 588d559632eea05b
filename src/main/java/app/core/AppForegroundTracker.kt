package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.Lazy
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tracks foreground and background changes from both the process lifecycle and activity callbacks.
 * CVTVApplication registers it once (guarded by [isRegistered]) as a process-lifecycle observer
 * and as activity-lifecycle callbacks.
 */
class AppForegroundTracker(
    @JvmField val application: Application,
    @JvmField val componentLazy: Lazy<TokenSyncRepository>,
    proxyManager: LocalProxyManager
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val foregroundState = MutableStateFlow(true)

    /**
     * Set when the app comes back after more than three hours in the background.
     */
    @JvmField
    val timeoutState = MutableStateFlow(false)

    @JvmField
    val pendingState = MutableStateFlow(false)

    /**
     * Held weakly so this long-lived object does not keep a finished activity in memory.
     */
    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    @JvmField
    var isRegistered = false

    @JvmField
    var stoppedAt = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is still the tracked one, because a newer
        // activity may already have replaced it on create, start or resume.
        if (currentActivity?.get() === activity) {
            currentActivity = null
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        foregroundState.value = true
        // Zero means no stop was recorded since the last start, so the first start and repeated
        // starts skip the elapsed-time check.
        if (stoppedAt > 0L) {
            // Background for more than three hours
            if (System.currentTimeMillis() - stoppedAt > 10_800_000L) {
                timeoutState.value = true
            }
            // Reset so the check runs once for each background period.
            stoppedAt = 0L
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        foregroundState.value = false
        // Read back by onStart.
        stoppedAt = System.currentTimeMillis()
    }
}
