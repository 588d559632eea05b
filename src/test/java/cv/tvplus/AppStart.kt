package cv.tvplus

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.io.File
import server.StubServer

/**
 * The start command (build/run start): launches MainActivity under Robolectric through the Application that
 * the manifest names, then saves what the screen shows under target/start/: screen.png, screen.txt, and
 * report.txt, which says how far the start got. Not a test: Surefire runs it only when asked by name.
 * The stand-in backend (stubs/server) runs on this machine for the start, and the setting that names the
 * backend's addresses points at it before the Application is created (hence the lazy Application).
 */
@RunWith(ProvidersTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {
    private val out = File("target/start").apply { mkdirs() }
    private val report = StringBuilder()

    private fun say(line: String) {
        report.appendLine(line)
        println("start: $line")
    }

    @Test
    fun start() {
        val server = StubServer()
        try {
            pointSettingAt("http://127.0.0.1:${server.start(0)}/")
            run()
        } finally {
            server.stop()
            File(out, "report.txt").writeText(report.toString())
        }
    }

    private fun pointSettingAt(base: String) {
        StartSetup.pointBackendAt(base)
        say("stand-in backend: $base")
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        say("application: ${app.javaClass.name}")
        say("setting cdn_nodes_config: " +
            app.getSharedPreferences("cdn_nodes_config", 0).getString("primary_api_base_url", null))
        val main = try {
            Class.forName("cv.tvplus.MainActivity").asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            say("MainActivity is not in the build yet (it waits in src/pending/java): the start ends here")
            return
        }
        val controller = Robolectric.buildActivity(main)
        try {
            controller.setup()
        } catch (e: Throwable) {
            say("MainActivity failed to start: $e")
            e.printStackTrace()
        }
        val activity = controller.get()
        ShadowToast.getTextOfLatestToast()?.let { say("toast: $it") }
        say("activity finishing: ${activity.isFinishing}")
        val root = activity.window?.decorView ?: return
        val lines = StartSetup.textOnScreen(activity)
        File(out, "screen.txt").writeText(lines.joinToString("\n"))
        say("text on screen: ${lines.size} lines (screen.txt)")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("screenshot: target/start/screen.png (${root.width}x${root.height})")
        }
    }
}
