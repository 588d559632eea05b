package cv.tvplus

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import cv.tvplus.cast.CastOptionsProvider
import cv.tvplus.service.AutoMediaService
import cv.tvplus.service.CVTVFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The jobs that the system starts through the manifest, each through the real Application and its component:
 * push messages (FCM), boot re-scheduling, the recommendation provider, and the Cast options.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServicesTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = StandInBackend()

    private fun push(data: Map<String, String>, title: String? = null): android.app.Notification {
        val bundle = Bundle().apply {
            putString("google.message_id", "m1")
            title?.let { putString("gcm.n.e", "1"); putString("gcm.n.title", it) }
            data.forEach { (key, value) -> putString(key, value) }
        }
        val manager = app.getSystemService(NotificationManager::class.java)!!.apply { cancelAll() }
        val service = Robolectric.buildService(CVTVFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundle))
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun pushMessageIsShownOnTheChannelItsTypeAndSoundChoose() {
        val plain = push(mapOf("body" to "Match tonight"), title = "Sport")
        assertEquals("cvtv_notifications_general_v4", plain.channelId)
        assertEquals("Sport", plain.extras.getString("android.title"))
        assertEquals("Match tonight", plain.extras.getString("android.text"))
        assertEquals("cvtv_notifications_important_v2", push(mapOf("sound" to "Default")).channelId)
        val update = push(mapOf("type" to "app_update"))
        assertEquals("cvtv_app_update_v50", update.channelId)
        assertEquals("CVTV", update.extras.getString("android.title"))
    }

    private fun uniqueWork(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun bootSchedulesTheEpisodeCheckAndOnTvTheRecommendations() {
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        app.sendBroadcast(Intent("android.intent.action.PACKAGE_REPLACED", Uri.parse("package:other.app")).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertTrue(uniqueWork("new_episode_check").isEmpty())
        app.sendBroadcast(Intent("android.intent.action.BOOT_COMPLETED").setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("new_episode_check").single().state)
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("new_episode_check_immediate").single().state)
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("tv_recommendation_update").single().state)
    }

    @Test
    fun recommendationProviderAnswersVodRowsOnly() {
        app.contentResolver.query(Uri.parse("content://cv.tvplus.recommendations/vod/42"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(42L, it.getLong(it.getColumnIndexOrThrow("_id")))
            assertEquals("42", it.getString(it.getColumnIndexOrThrow("vod_id")))
        }
        assertNull(app.contentResolver.query(Uri.parse("content://cv.tvplus.recommendations/radio/1"), null, null, null, null))
    }

    @Test
    fun carMediaServiceStopsAtTheIntegrityCheck() {
        // Without the native library the check fails closed: the service stops before its player and session.
        val service = Robolectric.buildService(AutoMediaService::class.java).create().get()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun castSessionsLaunchTheDefaultMediaReceiver() {
        assertEquals("CC1AD845", CastOptionsProvider().getCastOptions(app).receiverApplicationId)
    }
}
