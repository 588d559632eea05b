package cv.tvplus

import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.navigation.NavHostController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The settings route's own entries (SettingsScreen): My Account shows the account the store holds; a Help & Support
 * entry opens its info dialog, whose Open starts the link in a browser, and on a TV (no browser) shows it in the
 * "Open on another device" dialog as a QR code and as text (ScreenContentLambda3 kind 22); Back in the sidebar leaves
 * the route (the route's first callback, NavActions 13).
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp")
class SettingsActionsTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Closed before the backend rule clears the store: a recomposition that a change started would wait on a frame
     * that the next test's looper never runs, and its screens would stay blank.
     */
    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    private fun open(tv: Boolean = false, before: () -> Unit = {}): NavHostController {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, tv)
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        before()
        return StartSetup.openRoute(controller, "settings")
    }

    private fun awaitOnScreen(text: String) {
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); text in StartSetup.textOnScreen(activity) }
        assertTrue(StartSetup.textOnScreen(activity).toString(), text in StartSetup.textOnScreen(activity))
    }

    /** Waits until the dialogs on screen (each a window of its own) show [text]. */
    private fun awaitDialog(vararg text: String) {
        StartSetup.awaitMainLooper { StartSetup.textInDialogs().containsAll(text.toList()) }
        assertTrue(StartSetup.textInDialogs().toString(), StartSetup.textInDialogs().containsAll(text.toList()))
    }

    /** The links of the browser intents (ACTION_VIEW) the activity started. */
    private fun startedLinks() = generateSequence { shadowOf(activity).nextStartedActivity }
        .filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }.toList()

    @Test
    fun myAccountShowsTheSavedSignIn() {
        open { runBlocking { activity.tokenManager.settingsStore.setSavedCredentials("viewer01", "secret", true) } }
        awaitOnScreen("viewer01")
        val shown = StartSetup.textOnScreen(activity)
        assertEquals("Username", shown[shown.indexOf("viewer01") - 1])
    }

    @Test
    fun contactSupportOpensItsLinkInTheBrowser() {
        open()
        awaitOnScreen("Contact Support")
        StartSetup.click(activity, "Contact Support")
        awaitDialog("Contact Support", "Join our Telegram channel, @ExampleChannel", "Open")
        StartSetup.clickInDialog("Open")
        assertTrue(startedLinks().contains("https://t.me/ExampleChannel"))
    }

    @Test
    fun onTvTheLinkShowsAsAQrCodeAndText() {
        open(tv = true)
        awaitOnScreen("FAQ")
        StartSetup.click(activity, "FAQ")
        awaitDialog("FAQ", "Frequently asked questions", "Open")
        StartSetup.clickInDialog("Open")
        awaitDialog("Open on another device", "Scan this QR code with your phone to open the link", "https://faq.example")
        assertEquals(emptyList<String>(), startedLinks())
    }

    @Test
    fun backFromTheSidebarLeavesSettings() {
        val nav = open(tv = true)
        awaitOnScreen("Contact Support")
        fun press(code: Int) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        press(KeyEvent.KEYCODE_DPAD_LEFT) // from the first card to the sidebar's Settings entry
        press(KeyEvent.KEYCODE_BACK)
        assertEquals("start", nav.currentBackStackEntry!!.destination.route)
    }
}
