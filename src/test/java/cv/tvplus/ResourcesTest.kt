package cv.tvplus

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource apk that aapt makes loads: the player layout, strings, plurals and the tab icons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun playerLayoutInflatesWithItsSourceSelectorButton() {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_player_view, null)
        assertTrue(view is PlayerView)
        assertTrue(view.findViewById<ImageButton>(R.id.btn_source_selector) != null)
    }

    @Test
    fun stringsAndPluralsResolve() {
        assertEquals("Music", context.getString(R.string.auto_music_title))
        val one = context.resources.getQuantityString(R.plurals.auto_radio_station_count, 1, 1)
        val many = context.resources.getQuantityString(R.plurals.auto_radio_station_count, 5, 5)
        assertNotEquals(one, many)
    }

    @Test
    fun aTabsRegularAndFilledIconsDiffer() {
        val regular = context.getDrawable(R.drawable.ic_nav_home_regular) as BitmapDrawable
        val filled = context.getDrawable(R.drawable.ic_nav_home_filled) as BitmapDrawable
        assertTrue(!regular.bitmap.sameAs(filled.bitmap))
    }
}
