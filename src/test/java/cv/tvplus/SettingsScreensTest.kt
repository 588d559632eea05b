package cv.tvplus

import android.media.MediaCodecInfo
import android.os.Build
import android.media.MediaFormat
import androidx.navigation.NavHostController
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The settings route (NavigationScreens(1), its SettingsScreen) shows its sections and its Tools entries open the
 * DRM info and supported encoders routes; DRM info (NavRouteContent(3), DrmInfoScreen) shows the device and what
 * MediaDrm gives for ClearKey and Widevine (Robolectric has no DRM plugin: "Not Available"); supported encoders
 * (NavRouteContent(4), CodecSupport.SupportedEncodersScreen) marks the decoders that MediaCodecList holds.
 */
@RunWith(ProvidersTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w1920dp-h1080dp")
class SettingsScreensTest {
    @get:Rule
    val backend = StandInBackend()

    private lateinit var activity: MainActivity

    private fun open(route: String, vararg empty: String): NavHostController {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        return StartSetup.openRoute(controller, route, *empty)
    }

    /**
     * Waits (the screens show a spinner while loading) until the screen shows [text] in this order; [await] waits
     * as [StartSetup.awaitMainLooper] by default, with paced frames where the spinner turns while a probe runs.
     */
    private fun awaitText(vararg text: String, await: (() -> Boolean) -> Unit = StartSetup::awaitMainLooper): List<String> {
        val compose = StartSetup.composeRoot(activity)
        fun shown() = StartSetup.textOnScreen(activity).let { t -> t.windowed(text.size).any { it == text.toList() } }
        await { compose.measureAndLayoutForTest(); shown() }
        assertTrue(StartSetup.textOnScreen(activity).toString(), shown())
        return StartSetup.textOnScreen(activity)
    }

    /** Frames held back by the paced wait run, as HomeTabsTest lets them, before the class's next composition. */
    @After
    fun letFramesGoOn() {
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS)
    }

    @Test
    fun settingsShowsItsSectionsAndItsToolsOpenDrmInfoAndEncoders() {
        val nav = open("settings", "drm_info", "supported_encoders")
        val shown = awaitText("Device", "robolectric robolectric")
        assertTrue(shown.containsAll(listOf("MY ACCOUNT", "HELP & SUPPORT", "APP INFO", "TOOLS", "DRM Info", "Supported Encoders")))

        StartSetup.click(activity, "DRM Info")
        assertEquals("drm_info", nav.currentBackStackEntry!!.destination.route)
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        awaitText("Supported Encoders", "Device encoder information")
        StartSetup.click(activity, "Supported Encoders")
        assertEquals("supported_encoders", nav.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun drmInfoShowsTheDeviceAndNoClearKeyOrWidevine() {
        open("drm_info")
        val shown = awaitText("SDK Level", "${Build.VERSION.SDK_INT}", "Release Core", Build.VERSION.RELEASE)
        assertTrue(shown.windowed(3).contains(listOf("Clearkey CDM", "Vendor", "Not Available")))
        assertTrue(shown.windowed(3).contains(listOf("Widevine CDM", "Vendor", "Not Available")))
        assertTrue(shown.windowed(2).contains(listOf("Screen Size", "1920x1080")))
    }

    @Test
    fun supportedEncodersMarksTheDecodersMediaCodecListHolds() {
        fun decoder(name: String, mime: String, hardware: Boolean) = MediaCodecInfoBuilder.newBuilder().setName(name)
            .setIsSoftwareOnly(!hardware).setIsHardwareAccelerated(hardware).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createVideoFormat(mime, 1920, 1080))
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build()
        ShadowMediaCodecList.addCodec(decoder("c2.android.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC, false))
        ShadowMediaCodecList.addCodec(decoder("c2.vendor.hevc.decoder", MediaFormat.MIMETYPE_VIDEO_HEVC, true))
        open("supported_encoders")
        // The probe runs on the IO pool while the spinner turns: a frame on every poll would move the looper's clock
        // past MainActivity's 800 ms check on a slow machine.
        val shown = awaitText("✓", "H.264 AVC", "decode, SW only", "✓", "H.265 HEVC", "decode", "✗", "MPEG-4 SP",
            await = StartSetup.pacedFrames(StartSetup.composeRoot(activity)))
        assertTrue(shown.windowed(2).contains(listOf("✗", "Widevine")))
    }
}
