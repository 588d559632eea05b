package cv.tvplus

import android.content.Intent
import androidx.car.app.OnDoneCallback
import androidx.car.app.model.Pane
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestDelegateInvoker
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import app.core.MediaBrowseScreen
import cv.tvplus.auto.CvtvCarAppService
import cv.tvplus.auto.LyricsCarAppService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The two car apps, each from its CarAppService's session, on the car library's test host. */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarAppTest {
    @get:Rule
    val backend = StandInBackend()

    private fun open(session: androidx.car.app.Session): Pair<TestCarContext, androidx.car.app.Screen> {
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(session, carContext, Intent()).moveToState(Lifecycle.State.CREATED)
        return carContext to carContext.getCarService(TestScreenManager::class.java).screensPushed.last()
    }

    @Test
    fun carAppOpensOnHomeWhoseMusicRowBrowsesTheMusicLibrary() {
        val (carContext, home) = open(Robolectric.setupService(CvtvCarAppService::class.java).onCreateSession())
        val template = home.onGetTemplate() as SectionedItemTemplate
        assertEquals("Home", template.header!!.title.toString())
        val music = with(TestDelegateInvoker) { template.sections.last().itemsDelegate.requestAllItemsForTest() }.first() as Row
        assertEquals("Music", music.title.toString())
        music.onClickDelegate!!.sendClick(object : OnDoneCallback {})
        val pushed = carContext.getCarService(TestScreenManager::class.java).screensPushed.last() as MediaBrowseScreen
        assertEquals(1, pushed.screenType.toInt())
    }

    @Test
    fun lyricsAppWaitsForASong() {
        val (_, lyrics) = open(Robolectric.setupService(LyricsCarAppService::class.java).onCreateSession())
        val pane = (lyrics.onGetTemplate() as androidx.car.app.model.PaneTemplate).pane
        assertEquals("Waiting for a song to play", (pane.rows.single() as Row).title.toString())
    }
}
