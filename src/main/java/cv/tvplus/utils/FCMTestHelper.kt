/*
 * Runs a set of independent health checks on notifications and Firebase Cloud Messaging and
 * records each outcome in one FcmDiagnosticResult. Each check has its own try block, so a failure
 * records an error message and the later checks still run. logDiagnostics gathers similar values
 * through the token manager and ignores any exception.
 */
package cv.tvplus.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import app.core.FcmDiagnosticResult
import java.util.Objects
import kotlinx.coroutines.tasks.await

class FCMTestHelper(
    @ApplicationContext private val context: Context,
    private val tokenManager: FCMTokenManager
) {

    /**
     * The checks run in this order: notification permission, token fetch, topic round trip, then
     * Firebase app lookup. overallStatus is computed last, from three of the resulting flags.
     */
    suspend fun runFcmDiagnostics(): FcmDiagnosticResult {
        val result = FcmDiagnosticResult()
        try {
            val blockerState = NotificationManagerCompat.from(context)
            result.notificationsEnabled = blockerState.areNotificationsEnabled()
            try {
                val tokenTask = FirebaseMessaging.getInstance().token
                val token = tokenTask.await()
                // An empty token counts as unavailable, but it is still stored in fcmToken.
                result.fcmTokenAvailable = token.isNotEmpty()
                result.fcmToken = token
                token.take(20)
                token.takeLast(20)
            } catch (e: Exception) {
                result.fcmTokenAvailable = false
                result.errors.add("FCM Token Error: ${e.message}")
            }
            try {
                // Subscribe and immediately unsubscribe to verify topic messaging works
                val subscribeTask = FirebaseMessaging.getInstance().subscribeToTopic("test_topic")
                subscribeTask.await()
                // If the unsubscribe below fails, the catch resets this flag to false, so true
                // means both calls succeeded.
                result.topicSubscriptionWorking = true

                val unsubscribeTask = FirebaseMessaging.getInstance().unsubscribeFromTopic("test_topic")
                unsubscribeTask.await()
            } catch (e: Exception) {
                result.topicSubscriptionWorking = false
                result.errors.add("Topic Subscription Error: ${e.message}")
            }
            try {
                val firebaseApp = FirebaseApp.getInstance()
                result.firebaseInitialized = firebaseApp.isDataCollectionDefaultEnabled
            } catch (e: Exception) {
                result.firebaseInitialized = false
                result.errors.add("Firebase Initialization Error: ${e.message}")
            }

            // topicSubscriptionWorking is not part of this result. For example, notifications on,
            // a token present and the Firebase flag true gives true even when the topic check
            // failed.
            result.overallStatus = result.notificationsEnabled && result.fcmTokenAvailable && result.firebaseInitialized
        } catch (e: Exception) {
            // Only failures outside the inner try blocks reach this handler, such as the
            // notification manager lookup.
            result.errors.add("General Error: ${e.message}")
        }

        return result
    }

    suspend fun logDiagnostics() {
        try {
            // fetchToken can return null, which is why the safe calls follow.
            val token = tokenManager.fetchToken()
            token?.let { it.take(20) }
            token?.let { it.takeLast(20) }
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            context.packageName

            val applicationInfo = context.applicationInfo
            val packageManager = context.packageManager
            val label = Objects.toString(applicationInfo.loadLabel(packageManager))
        } catch (e: Exception) {
            // Diagnostics are best-effort; failures are ignored
        }
    }
}
