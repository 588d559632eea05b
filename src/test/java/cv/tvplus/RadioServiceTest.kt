package cv.tvplus

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import app.core.AudioOutputManager
import app.core.CredentialSyncViewModel
import app.core.PlaybackState3
import app.core.RadioPlaybackBinder
import app.core.RadioPlayerViewModel
import app.core.RadioStation
import cv.tvplus.service.RadioPlayerService
import java.nio.file.Files
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * The radio service's jobs beside playing a station (RadioPlayerScreenTest): its media notification, whose next
 * action plays the home's next station (and the player follows) and whose dismissal stops the radio; the stop when a
 * live TV channel opens (RadioPlaybackManager); the pause when the audio becomes noisy; the output that an HDMI plug or
 * a new audio device brings into the radio state; the state the radio player reads back; a failed stream's restart;
 * the stop of the station before when a station has no source to play.
 * Each plays a station from the app's graph, whose radio player's view model binds the service as the app does.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RadioServiceTest {
    // The backend's own copy of the data files: Radio One's preferred source is a stream that no extractor reads, so
    // it fails at once (the other stream URLs name a port where nothing listens, and the player retries them).
    private val data = StartSetup.ownBackendData().also { dir ->
        val stations = dir.resolve("radio_stations.json")
        Files.writeString(stations, Files.readString(stations)
            .replace("\"url\": \"http://localhost/radio/501/stream.mp3\"", "\"url\": \"data:,not-audio\""))
    }

    @get:Rule
    val backend = StandInBackend(data)

    private lateinit var activity: MainActivity
    private lateinit var nav: NavHostController
    private lateinit var service: RadioPlayerService
    private var serviceController: ServiceController<RadioPlayerService>? = null
    private var opened: ActivityController<MainActivity>? = null

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Signed in, with the radio service running (the app's RadioPlaybackManager, made with MainActivity, binds it
     * without creating it; the radio player's view model binds it as well), opens [route] on the app's graph, runs
     * [open] and waits until the service plays a source.
     */
    private fun play(route: String, open: () -> Unit = {}) {
        service = Robolectric.buildService(RadioPlayerService::class.java).also { serviceController = it }.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioPlayerService::class.java), RadioPlaybackBinder(service))
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().also { opened = it }
        activity = controller.get()
        runBlocking { ViewModelProvider(activity)[CredentialSyncViewModel::class.java].settingsStore.setAccessToken("user-1-access") }
        nav = StartSetup.openRoute(controller, route)
        open()
        awaitScreen { service.currentRadioSource.value != null }
    }

    // The media session's id is unique in the process (media3 keeps the sessions in a static map): each test's
    // service is destroyed, as the system destroys it, before the next one is created. The live TV player's spinners
    // would run frames without end: its activity ends before the frames run again.
    @After
    fun destroyService() {
        opened?.destroy()
        ShadowChoreographer.setPaused(false)
        serviceController?.destroy()
    }

    private fun awaitScreen(done: () -> Boolean) {
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper { compose.measureAndLayoutForTest(); done() }
    }

    /** With the frames paused, waits as [awaitScreen] does, running at most [most] frames (15 ms each) on the way. */
    private fun awaitWithFrames(most: Int = 5, done: () -> Boolean) {
        var frames = 0
        val compose = StartSetup.composeRoot(activity)
        StartSetup.awaitMainLooper {
            compose.measureAndLayoutForTest()
            if (!done() && frames < most) {
                frames++
                StartSetup.framesUntil(1, done)
            }
            done()
        }
    }

    private fun playRadioOne() = play("radio_player/rs-001/Radio+One/logo")

    /** The radio player's view model (the one its route's entry holds). */
    private fun viewModel() = ViewModelProvider(nav.currentBackStackEntry!!)[RadioPlayerViewModel::class.java]

    private fun radioId() = nav.currentBackStackEntry!!.arguments!!.getString("radioId")

    /** Clicks the radio player's next button: after previous and play-pause, the last without a description (the heart has one). */
    private fun clickScreenNext() {
        StartSetup.composeRoot(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .last { SemanticsActions.OnClick in it.config && SemanticsProperties.ContentDescription !in it.config }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** The service's media notification, once posted in the foreground. */
    private fun notification(): Notification {
        StartSetup.awaitMainLooper { shadowOf(service).lastForegroundNotification != null }
        return shadowOf(service).lastForegroundNotification
    }

    @Test
    fun notificationShowsTheStationAndItsNextActionPlaysTheHomesNextStation() {
        play("main") {
            awaitScreen { StartSetup.textOnScreen(activity).contains("Radio") }
            StartSetup.click(activity, "Radio")
            awaitScreen { StartSetup.textOnScreen(activity).contains("Radio One") }
            StartSetup.click(activity, "Radio One")
        }
        val notification = notification()
        assertEquals("Radio One", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        notification.actions.first { it.title == "Next" }.actionIntent.send()
        awaitScreen { service.currentRadioSource.value?.id == "rsrc-502-a" }
        assertEquals("rs-002", nav.currentBackStackEntry!!.arguments!!.getString("radioId"))
        assertTrue(StartSetup.textOnScreen(activity).contains("Radio Two"))
    }

    // The station that the player screen changes to is the one the service goes on from, by its id. Once a
    // station plays, the frames are paused and run a few at a time: the player's station changes would otherwise
    // move the main looper's clock past 800 ms.
    @Test
    fun afterTheScreensNextTheNotificationsNextPlaysTheStationAfter() {
        play("main") {
            awaitScreen { StartSetup.textOnScreen(activity).contains("Radio") }
            StartSetup.click(activity, "Radio")
            awaitScreen { StartSetup.textOnScreen(activity).contains("Radio One") }
            StartSetup.click(activity, "Radio One")
        }
        ShadowChoreographer.setPaused(true)
        notification().actions.first { it.title == "Next" }.actionIntent.send()
        // The player follows: Radio Two's screen alone, once it has played its source.
        awaitWithFrames {
            StartSetup.textOnScreen(activity).let { "Radio Two" in it && "Radio One" !in it } && viewModel().pendingTrack.value?.id == "rsrc-502-a"
        }
        clickScreenNext()
        awaitWithFrames { service.currentRadioSource.value?.id == "rsrc-503-a" }
        assertEquals("rs-003", service.exoPlayer!!.currentMediaItem!!.mediaId)
        // The streams that the service's own switch gives the player (no frame runs after its broadcast: the player screen doesn't follow).
        val played = mutableListOf<MediaItem>()
        service.exoPlayer!!.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.let { played += it }
            }
        })
        notification().actions.first { it.title == "Next" }.actionIntent.send()
        // A layout the screen asked for holds the looper's plain messages (the broadcast) behind its traversal's barrier
        // until a frame runs: one frame lets the broadcast through, and the screen can follow only in a frame after it.
        StartSetup.framesUntil(1) { false }
        StartSetup.awaitMainLooper { played.isNotEmpty() }
        // Evening Talk Radio: its preferred source is inactive, so its active one (not its own source_url).
        assertEquals("rs-004", played.single().mediaId)
        assertEquals("http://localhost/radio/504/low.mp3", played.single().localConfiguration!!.uri.toString())
    }

    @Test
    fun dismissingTheNotificationStopsTheRadio() {
        playRadioOne()
        notification().deleteIntent.send()
        StartSetup.awaitMainLooper { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, service.exoPlayer!!.mediaItemCount)
        assertEquals(PlaybackState3.IDLE, service.playbackState.value)
    }

    @Test
    fun openingALiveTvChannelStopsTheRadio() {
        play("radio_player/rs-002/Radio+Two/logo")
        // The channel's player runs frames without end (its spinners): they stop before it composes, and step.
        ShadowChoreographer.setPaused(true)
        nav.navigate("livetv_player/ch-003/Sports One")
        StartSetup.framesUntil(5) { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(0, service.exoPlayer!!.mediaItemCount)
    }

    @Test
    fun audioBecomingNoisyPausesTheRadio() {
        playRadioOne()
        assertTrue(service.exoPlayer!!.playWhenReady)
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        StartSetup.awaitMainLooper { !service.exoPlayer!!.playWhenReady }
        assertFalse(service.exoPlayer!!.playWhenReady)
    }

    @Test
    fun hdmiPlugShowsTheHdmiOutputInTheRadioState() {
        playRadioOne()
        awaitOutputManager()
        // Added without the device callback: only the HDMI plug broadcast tells the service.
        val hdmi = outputDevice(AudioDeviceInfo.TYPE_HDMI)
        audioManager().addOutputDevice(hdmi, false)
        app.sendBroadcast(Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG))
        val vm = viewModel()
        StartSetup.awaitMainLooper { vm.uiState.value.audioOutputInfo.isNotEmpty() }
        assertEquals(hdmi.productName.toString(), vm.uiState.value.audioOutputInfo)
    }

    @Test
    fun aConnectedBluetoothDeviceShowsInTheRadioState() {
        playRadioOne()
        awaitOutputManager()
        audioManager().addOutputDevice(outputDevice(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP), true)
        val vm = viewModel()
        StartSetup.awaitMainLooper { vm.uiState.value.audioOutputInfo.isNotEmpty() }
        assertEquals("Bluetooth", vm.uiState.value.audioOutputInfo)
    }

    @Test
    fun theRadioPlayerReadsBackTheServicesState() {
        play("radio_player/rs-002/Radio+Two/logo")
        val vm = viewModel()
        StartSetup.awaitMainLooper { vm.selectedSource.value != null && vm.uiState.value.isBuffering }
        assertEquals(service.currentRadioSource.value, vm.selectedSource.value)
        assertEquals(PlaybackState3.BUFFERING, vm.uiState.value.playbackState)
        assertTrue(vm.uiState.value.isBuffering)
    }

    @Test
    fun aFailedStreamIsRestarted() {
        playRadioOne()
        // The player's thread reads the stream in real time (its first extractors take a while to load), and its work
        // steps on the looper's clock: a frame's time now and then, at most 10 (150 ms).
        var frames = 0
        while (service.retryAttempt == 0 && frames++ < 10) {
            Thread.sleep(1000)
            StartSetup.framesUntil(1) { service.retryAttempt > 0 }
        }
        assertEquals(1, service.retryAttempt)
        assertTrue(service.retryJob!!.isActive)
        assertEquals("rsrc-501-a", service.currentRadioSource.value?.id)
    }

    @Test
    fun aStationWithNoSourceStopsTheStationBefore() {
        play("radio_player/rs-002/Radio+Two/logo")
        // A station the backend doesn't know, without a source URL of its own: no source to play.
        service.playRadio(RadioStation(id = "rs-999", name = "Gone Radio"), true)
        StartSetup.awaitMainLooper { ReflectionHelpers.getField<Job>(service, "resolveJob").isCompleted }
        assertEquals(PlaybackState3.ERROR, service.playbackState.value)
        assertEquals(Player.STATE_IDLE, service.exoPlayer!!.playbackState)
        assertFalse(service.retryJob?.isActive == true)
    }

    /** An output device of [type]; Robolectric's builder leaves its rates, masks and formats null, a device lists none. */
    private fun outputDevice(type: Int): AudioDeviceInfo =
        AudioDeviceInfoBuilder.newBuilder().setType(type).build().also { device ->
            val port = ReflectionHelpers.getField<Any>(device, "mPort")
            for (field in listOf("mSamplingRates", "mChannelMasks", "mChannelIndexMasks", "mFormats")) ReflectionHelpers.setField(port, field, IntArray(0))
        }

    private fun audioManager() = shadowOf(app.getSystemService(AudioManager::class.java))

    /** Waits until the output manager's background work queued so far (the service's start of it) has run. */
    private fun awaitOutputManager() {
        (AudioOutputManager.backgroundExecutor.value as ExecutorService).submit {}.get()
    }
}
