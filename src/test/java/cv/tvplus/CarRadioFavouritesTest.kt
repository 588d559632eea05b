package cv.tvplus

import android.content.Intent
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestDelegateInvoker
import androidx.car.app.testing.TestScreenManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import app.core.AppEntryPoint
import app.core.RadioScreen
import app.core.RadioStationScreen
import cv.tvplus.auto.CvtvCarAppService
import cv.tvplus.service.AutoMediaService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The car radio's favourites on the car library's test host, with the media service behind its integrity check
 * (StartSetup.carMediaService): a station list's heart toggles the favourite of the station playing in the app's
 * database, and the radio home's Favourites row lists the stored stations, which start on the media service. The
 * phone's radio player (its route in the app's graph) shows and toggles the same favourites.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarRadioFavouritesTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var screens: TestScreenManager

    private var service: AutoMediaService? = null

    @After
    fun stopService() {
        service?.serviceScope?.cancel()
    }

    private fun top(): Screen = screens.screensPushed.last()

    private fun rows(screen: Screen): List<Row> = (screen.onGetTemplate() as SectionedItemTemplate).sections
        .flatMap { with(TestDelegateInvoker) { it.itemsDelegate.requestAllItemsForTest() } }.filterIsInstance<Row>()

    private fun click(screen: Screen, title: String) =
        rows(screen).single { it.title.toString() == title }.onClickDelegate!!.sendClick(object : OnDoneCallback {})

    private fun heart(screen: Screen) = (screen.onGetTemplate() as SectionedItemTemplate).header!!.endHeaderActions.last()
        .onClickDelegate!!.sendClick(object : OnDoneCallback {})

    private fun favourites() = runBlocking {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppEntryPoint::class.java)
            .radioFavouriteDao().get().getAll().map { it.stationId to it.stationName }
    }

    /** Whether the station's row shows the favourite heart (its row action). */
    private fun hearted(screen: Screen, title: String) = rows(screen).single { it.title.toString() == title }.actions.isNotEmpty()

    @Test
    fun heartTogglesThePlayingStationAndTheFavouritesRowListsIt() {
        val media = StartSetup.carMediaService().also { service = it }
        val carContext = TestCarContext.createCarContext(RuntimeEnvironment.getApplication())
        SessionController(Robolectric.setupService(CvtvCarAppService::class.java).onCreateSession(), carContext, Intent())
            .moveToState(Lifecycle.State.CREATED)
        screens = carContext.getCarService(TestScreenManager::class.java)
        click(top(), "Radio")
        val radio = top() as RadioScreen
        StartSetup.awaitMainLooper { !radio.isLoading }
        click(radio, "Talk")
        val talk = top() as RadioStationScreen
        StartSetup.awaitMainLooper { !talk.loading }
        click(talk, "Evening Talk Radio")
        StartSetup.awaitMainLooper { media.radioStationList.getOrNull(media.currentRadioIndex)?.id == "rs-004" }

        heart(talk)
        StartSetup.awaitMainLooper { favourites().isNotEmpty() && hearted(talk, "Evening Talk Radio") }
        assertEquals(listOf("rs-004" to "Evening Talk Radio"), favourites())
        assertEquals(listOf(false, true), listOf("Talk Radio", "Evening Talk Radio").map { hearted(talk, it) })

        heart(talk)
        StartSetup.awaitMainLooper { favourites().isEmpty() && !hearted(talk, "Evening Talk Radio") }
        assertEquals(emptyList<Any>(), favourites())
        assertEquals(false, hearted(talk, "Evening Talk Radio"))

        heart(talk)
        StartSetup.awaitMainLooper { favourites().isNotEmpty() }
        click(radio, "Favourites")
        val favourites = top() as RadioStationScreen
        StartSetup.awaitMainLooper { !favourites.loading }
        assertEquals(listOf("Evening Talk Radio"), rows(favourites).map { it.title.toString() })
        // Started from the favourites, the station plays within the favourites' order.
        click(favourites, "Evening Talk Radio")
        StartSetup.awaitMainLooper { media.radioStationList.size == 1 }
        assertEquals(listOf("rs-004"), media.radioStationList.map { it.id })
    }

    /** Clicks the compose node whose content description is [description]. */
    private fun clickDescribed(activity: MainActivity, description: String) =
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .config[SemanticsActions.OnClick].action!!()

    @Test
    fun thePhoneRadioPlayersHeartKeepsTheSameFavourites() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        StartSetup.openRoute(controller, "radio_player/rs-003/Talk+Radio/logo")
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); "[Add to favourites]" in StartSetup.textOnScreen(activity) }
        clickDescribed(activity, "Add to favourites")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); "[Remove from favourites]" in StartSetup.textOnScreen(activity) }
        assertEquals(listOf("rs-003" to "Talk Radio"), favourites())
        clickDescribed(activity, "Remove from favourites")
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); "[Add to favourites]" in StartSetup.textOnScreen(activity) }
        assertEquals(emptyList<Any>(), favourites())
    }
}
