package cv.tvplus

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.rules.ExternalResource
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

/** What the start command and the start test share: the backend setting, and reading the screen's text. */
object StartSetup {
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

    /** The user-status reports (cvk/18) the backend has received, oldest first. */
    fun userStatuses(): List<JsonObject> = server.userStatuses()

    /** Starts the backend again on the same port, so that it answers from its data files as they are now. */
    fun reload() {
        server.stop()
        server.start(port)
    }
}
