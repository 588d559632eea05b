package cv.tvplus

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.speech.RecognizerIntent
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.core.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The search screen's voice button (VoiceSearchButton.kt): on a device with a speech recognizer, a click starts the
 * recognizer, and the phrase it returns is searched as a typed query is, listing the backend's matching channels.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceSearchTest {
    @get:Rule
    val backend = StandInBackend()

    @Test
    fun aSpokenPhraseIsSearched() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val recognizer = ActivityInfo().apply {
            packageName = "speech.recognizer"; name = "Recognizer"; applicationInfo = ApplicationInfo().apply { packageName = "speech.recognizer" }
        }
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), ResolveInfo().apply { activityInfo = recognizer; isDefault = true })
        activity.setContent {
            HomeScreen({}, {}, { _, _ -> }, { _, _, _ -> }, {}, {}, {}, {}, {}, {}, {}, null, null, null)
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        val root = StartSetup.composeRoot(activity)

        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Speak to search") == true }
            .config[SemanticsActions.OnClick].action!!()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(" news ")))
        StartSetup.awaitMainLooper { root.measureAndLayoutForTest(); StartSetup.textOnScreen(activity).contains("News Two") }
        assertTrue(StartSetup.textOnScreen(activity).containsAll(listOf("News One", "News Two")))
    }
}
