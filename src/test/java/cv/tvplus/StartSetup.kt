package cv.tvplus

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import app.core.ItemCallback
import core.LocalAnalyticsHelper
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.core.AdViewModel
import app.core.LoginViewModel
import app.core.addAppDestinations
import org.junit.rules.ExternalResource
import org.robolectric.android.controller.ActivityController
import cv.tvplus.player.stt.online.OnlineSttProvider
import cv.tvplus.player.stt.online.OnlineSttType
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import com.google.gson.JsonObject
import cv.tvplus.database.CVTVDatabase
import app.core.SettingsStore
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import kotlin.concurrent.thread

/**
 * What the start command and the tests share: the backend setting, starting the app or opening a route of its
 * graph, and reading and clicking the text of the screen and of its dialogs.
 */
object StartSetup {
    /**
     * AI Subtitle's settings as a user leaves them: a provider of their own on the stand-in's OpenAI-style
     * transcription (active), DeepLX on the stand-in as the translation engine, German as the subtitle language; and
     * the voice detector's model as its download leaves it (the stand-in detector cuts by level alone).
     */
    fun aiSubtitleProvider(base: String) {
        val app = RuntimeEnvironment.getApplication()
        val provider = OnlineSttProvider(
            name = "My Groq", type = OnlineSttType.OPENAI_TRANSCRIPTIONS, endpoint = base + "openai/v1/audio/transcriptions",
            apiKey = "gsk-mine", model = "whisper-large-v3-turbo",
        )
        runBlocking {
            SettingsStore(app).run {
                upsertOnlineSttProvider(provider)
                setOnlineSttActive(provider.id)
                setTranslationEngine("deeplx")
                setDeeplxTranslateConfig(base + "translate", "")
                setSubtitlePrimaryLang("de")
            }
        }
        File(app.filesDir, "vad/silero_vad.onnx").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100_000)) }
    }

    /**
     * Composes a NavHost on an empty start destination with the app's destinations (addAppDestinations, with the
     * activity's own view models), starts the activity and navigates to [route]. [empty] names routes composed
     * empty (over the app's, or ones its graph lacks) that a test opens but doesn't look at. No transitions:
     * their frames would move the main looper's clock past MainActivity's 800 ms check, and the process exits.
     */
    fun openRoute(controller: ActivityController<MainActivity>, route: String, vararg empty: String): NavHostController {
        val activity = controller.get()
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        val ads = ViewModelProvider(activity)[AdViewModel::class.java]
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            val session = login.uiState.collectAsState()
            NavHost(nav, "start", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None }) {
                composable("start") {}
                addAppDestinations(nav, session, login, ads) { nav.navigate(it) }
                for (r in empty) composable(r) {}
            }
        }
        controller.start().resume().visible()
        ShadowLooper.idleMainLooper()
        nav.navigate(route)
        return nav
    }

    /**
     * Starts MainActivity and composes its CVTVApp behind the failed signature check as the activity's
     * composeAppContent does: its managers, and its pending targets (the Compose state that its intent handlers
     * set) with their clear callbacks. [signedIn] stores the access token as a sign-in stores it, and waits until
     * the login view model has read it, so that the navigation starts on "main". [intent]: the one it starts from.
     */
    fun startApp(signedIn: Boolean, intent: Intent? = null): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val activity = controller.get()
        internetOnTheNetwork(activity)
        if (signedIn) {
            runBlocking { activity.tokenManager.settingsStore.setAccessToken("user-1-access") }
            val login = ViewModelProvider(activity)[LoginViewModel::class.java]
            awaitMainLooper { login.uiState.value.isLoggedIn }
        }
        val vod = pending(activity, "pendingVodId")
        val song = pending(activity, "pendingSongId")
        val event = pending(activity, "pendingEventId")
        val push = pending(activity, "pendingPushNotification")
        activity.setContent {
            CompositionLocalProvider(LocalAnalyticsHelper provides activity.analyticsHelper) {
                CVTVApp(
                    activity.tokenManager, activity.startupRequestManager, activity.userVersionManager,
                    activity.appLifecycleManager, activity.cloudflareInfoManager, activity.userStatusManager,
                    activity.radioPlaybackManager, activity.cdnNodesConfigManager,
                    vod.value as Int?, song.value as Long?, event.value as String?, push.value as ItemCallback?,
                    { vod.value = null }, { song.value = null }, { event.value = null }, { push.value = null },
                )
            }
        }
        return controller.start().resume().visible()
    }

    /**
     * Robolectric's active network (cellular) has no capabilities but its transport: as a device's network with
     * internet it gets INTERNET and VALIDATED, which CVTVApp's start-up network check looks for (in place: no
     * callback hears of it). Without an active network (a test's own choice) nothing changes.
     */
    private fun internetOnTheNetwork(activity: Activity) {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork ?: return
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** The activity's pending target [name] (Compose state that its intent handlers set). */
    @Suppress("UNCHECKED_CAST")
    fun pending(activity: MainActivity, name: String): MutableState<Any?> =
        MainActivity::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }
            .get(activity) as MutableState<Any?>

    /** The compose view within [view] (a dialog's window holds its own). */
    fun composeRootIn(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRootIn(view.getChildAt(it)) }
        else -> null
    }

    /** The semantics nodes of the dialogs on screen, each a window of its own (measured as a device draws them). */
    private fun dialogNodes() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { composeRootIn(it.window!!.decorView) }
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The text that the dialogs on screen show. */
    fun textInDialogs(): List<String> =
        dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }

    /** Clicks the node of a dialog on screen that shows [text]. */
    fun clickInDialog(text: String) {
        dialogNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!()
    }

    /**
     * With frames paused (a player's spinner would run them without end), runs them one at a time, each moving the
     * looper's clock by one frame (15 ms) as a frame does, until [done] holds or [most] have run; whether it holds.
     */
    fun framesUntil(most: Int = 10, done: () -> Boolean): Boolean {
        var count = 0
        while (!done() && count++ < most) ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
        return done()
    }

    /** The activity's compose view (the root of its semantics). */
    fun composeRoot(activity: Activity): ViewRootForTest =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

    /** Clicks the compose node that shows [text]. */
    fun click(activity: Activity, text: String) {
        composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Writes the "cdn_nodes_config" preferences file, which CdnConfigRepository reads, into the app's data
     * folder, so that the app's base URLs point at [base]. Call it before the (lazy) Application is created.
     */
    fun pointBackendAt(base: String) {
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("cv.tvplus-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        val keys = listOf("primary_api_base_url", "vod_base_url", "music_base_url", "cloudflare_ipv4_base_url",
            "cloudflare_ipv6_base_url", "cloudflare_meta_base_url")
        File(prefs, "cdn_nodes_config.xml").writeText(buildString {
            appendLine("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>")
            appendLine("<map>")
            for (key in keys) appendLine("    <string name=\"$key\">$base</string>")
            appendLine("    <long name=\"cache_timestamp\" value=\"${System.currentTimeMillis()}\" />")
            appendLine("</map>")
        })
    }

    /**
     * Runs the main looper's due work (background results resume there) until [done] holds, for at most 20 s.
     * It never moves the looper's clock: MainActivity's tamper check ends the process once that passes 800 ms.
     */
    fun awaitMainLooper(done: () -> Boolean) {
        val deadline = System.nanoTime() + 20_000_000_000
        while (!done() && System.nanoTime() < deadline) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Pauses frames and gives a wait as [awaitMainLooper]'s that runs one frame on its first and then on every fifth
     * poll, at most 30 over all its waits: a screen that animates while it waits on the network would otherwise move
     * the looper's clock by frames on every poll, past MainActivity's 800 ms check on a slow machine.
     */
    fun pacedFrames(compose: ViewRootForTest): (() -> Boolean) -> Unit {
        ShadowChoreographer.setPaused(true)
        var waits = 0
        return { done ->
            awaitMainLooper {
                compose.measureAndLayoutForTest()
                val held = done()
                if (!held && waits++ % 5 == 0 && waits < 150) framesUntil(1) { false }
                held
            }
        }
    }

    /**
     * The car media service behind its integrity check: created, it stops at the check (its Hilt fields are
     * injected first), and the car request collectors that its onCreate starts after the check are started here
     * by the same private calls. Cancel its serviceScope when the test ends: the request flows are statics.
     */
    fun carMediaService(): cv.tvplus.service.AutoMediaService {
        val service = Robolectric.buildService(cv.tvplus.service.AutoMediaService::class.java).create().get()
        for (observer in listOf("observeCarRadioRequests", "observeCarPlaybackControlRequests"))
            cv.tvplus.service.AutoMediaService::class.java.getDeclaredMethod(observer).apply { isAccessible = true }.invoke(service)
        return service
    }

    /**
     * Records the backend's notice [id] as seen, as dismissing its dialog does (the secure setting "shown_notices"),
     * so that a test of another dialog over CVTVApp starts without the notice dialog.
     */
    fun noticeSeen(id: Int) {
        SettingsStore(RuntimeEnvironment.getApplication()).editSecurePrefs { it.putString("shown_notices", id.toString()) }
    }

    /** A copy of the stand-in backend's data files, for a test that changes them (StandInBackend(dataDir)). */
    fun ownBackendData(): Path =
        Files.createTempDirectory("stub-data").also { File("stubs/server/data").copyRecursively(it.toFile()) }

    /** The text of the activity's views and of its compose semantics (content descriptions in brackets). */
    fun textOnScreen(activity: Activity): List<String> =
        mutableListOf<String>().also { lines -> activity.window?.decorView?.let { collectText(it, lines) } }

    private fun collectText(view: View, lines: MutableList<String>) {
        if (view is TextView && view.text.isNotEmpty()) lines += view.text.toString()
        if (view is ViewRootForTest) {
            for (node in view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines += "[$it]" }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), lines)
    }
}

/**
 * The stand-in backend on a free port of 127.0.0.1 for one test, with the app's setting pointed at it first;
 * it answers from [dataDir] when given (a test's own copy of its data files), else from stubs/server/data.
 * While it runs, nothing leaves this machine: the app also asks public address-lookup services (its user-status
 * monitor, once a user is signed in), and every address off the loopback goes to a local socket that hangs up.
 */
class StandInBackend(dataDir: Path? = null) : ExternalResource() {
    private val server = if (dataDir == null) StubServer() else StubServer(dataDir)

    private var port = 0

    private val hangUp = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    private val systemProxies = ProxySelector.getDefault()

    override fun before() {
        port = server.start(0)
        StartSetup.pointBackendAt("http://127.0.0.1:$port/")
        thread(isDaemon = true) { while (!hangUp.isClosed) try { hangUp.accept().close() } catch (e: IOException) {} }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
                else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", hangUp.localPort)))

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    // The sandbox outlives the test, and the app keeps its database and its settings DataStore in statics: the
    // next test opens its own database and starts with no stored settings (no signed-in user).
    override fun after() {
        // Compose's UI dispatcher is a static of the main thread: its posted work runs before the looper is reset,
        // or it stays marked as scheduled and no later test's composition would run.
        ShadowLooper.idleMainLooper()
        runBlocking { SettingsStore(RuntimeEnvironment.getApplication()).clearAll() }
        ProxySelector.setDefault(systemProxies)
        hangUp.close()
        server.stop()
        CVTVDatabase.getInstance()?.close()
        CVTVDatabase.setInstance(null)
    }

    /** The backend's address, "http://127.0.0.1:<port>/". */
    fun base(): String = "http://127.0.0.1:$port/"

    /** The user-status reports (cvk/18) the backend has received, oldest first. */
    fun userStatuses(): List<JsonObject> = server.userStatuses()

    /** Starts the backend again on the same port, so that it answers from its data files as they are now. */
    fun reload() {
        server.stop()
        server.start(port)
    }
}
