package cv.tvplus

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (build/run start): launches MainActivity under Robolectric through the Application that
 * the manifest names, then saves what the screen shows under target/start/: screen.png, screen.txt, and
 * report.txt, which says how far the start got. Not a test: Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val out = File("target/start").apply { mkdirs() }
    private val report = StringBuilder()

    private fun say(line: String) {
        report.appendLine(line)
        println("start: $line")
    }

    @Test
    fun start() {
        try {
            run()
        } finally {
            File(out, "report.txt").writeText(report.toString())
        }
    }

    private fun run() {
        say("application: ${RuntimeEnvironment.getApplication().javaClass.name}")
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
        val lines = mutableListOf<String>()
        collectText(root, lines)
        File(out, "screen.txt").writeText(lines.joinToString("\n"))
        say("text on screen: ${lines.size} lines (screen.txt)")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("screenshot: target/start/screen.png (${root.width}x${root.height})")
        }
    }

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
