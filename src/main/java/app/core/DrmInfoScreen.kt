/*
 * Gathers device build facts and the properties of two MediaDrm schemes, then shows them as three
 * focusable cards. DrmInfoScreen loads everything once on IO threads, keeps a spinner up until all
 * three reads finish, then moves focus to the first card. Left and right keys cycle focus across
 * the cards through their FocusRequesters. Each card's focus callback writes selectedIndex, which
 * both picks the outlined card and tells the key handler where the next move starts. The readers
 * release their MediaDrm whatever happens and never let an exception escape, so loading always
 * reaches the content view.
 */
package app.core

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID


/**
 * Renders a titled card of label/value rows; an empty items list leaves just the title and the
 * spacer under it.
 */
@Composable
fun DrmInfoSection(
    title: String,
    items: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    isFocused: Boolean = false
) {
    // The border uses the same 8.dp rounded shape as the card, so the focus outline follows its
    // corners; when unfocused the modifier chain adds nothing.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isFocused) {
                    Modifier.border(
                        width = 2.dp,
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    )
                } else Modifier
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E1E1E))
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFFF9800)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Each pair becomes one row with the label pushed to the left edge and the value to
            // the right edge by SpaceBetween.
            items.forEach { (label, value) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        label,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color.White
                    )
                    Text(
                        value,
                        fontSize = 16.sp,
                        color = Color.LightGray
                    )
                }
            }
        }
    }
}

/**
 * Reads its values from static Build fields and the display metrics of the given context, and
 * returns them as strings for the UI.
 */
fun getDeviceInfo(context: Context): DeviceInfo3 {
    val sdkLevel = Build.VERSION.SDK_INT.toString()
    // Every ABI the device reports is kept in order, e.g. two entries join to "arm64-v8a,
    // armeabi-v7a".
    val supportedAbi = Build.SUPPORTED_ABIS.joinToString(", ")

    // Get baseband version
    val basebandVersion = Build.getRadioVersion() ?: "Unknown"

    // Get screen size
    val screenSize = "${context.resources.displayMetrics.widthPixels}x${context.resources.displayMetrics.heightPixels}"

    // Screen size is width then height in pixels at call time, e.g. 1080 by 2400 gives
    // "1080x2400"; it follows the current orientation of the context's resources.
    return DeviceInfo3(
        sdkLevel = sdkLevel,
        supportedAbi = supportedAbi,
        basebandVersion = basebandVersion,
        screenSize = screenSize
    )
}

/**
 * Opens a MediaDrm for the given scheme UUID and reads vendor and version; the two HDCP fields are
 * set to a fixed string here, not read from the device.
 */
fun readClearKeyDrmInfo(): DrmInfo {
    val uuid = UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b")

    var mediaDrm: MediaDrm? = null
    return try {
        // If the constructor throws, mediaDrm is still null, the catch builds the fallback, and
        // finally has nothing to release.
        mediaDrm = MediaDrm(uuid)
        DrmInfo(
            vendor = mediaDrm.getPropertyString(MediaDrm.PROPERTY_VENDOR),
            version = mediaDrm.getPropertyString(MediaDrm.PROPERTY_VERSION),
            maxHdcpLevel = "HDCP_V2_2",
            currentHdcpLevel = "HDCP_V2_2"
        )
    } catch (e: Exception) {
        // Any exception from opening or reading turns every field into "Not Available" instead of
        // a partial result.
        DrmInfo(
            vendor = "Not Available",
            version = "Not Available",
            maxHdcpLevel = "Not Available",
            currentHdcpLevel = "Not Available"
        )
    } finally {
        // Failures while releasing are ignored
        try {
            // finally runs after the try or catch value is already computed, so releasing cannot
            // change what is returned.
            mediaDrm?.release()
        } catch (e: Exception) {
        }
    }
}

/**
 * Opens a MediaDrm for the given scheme UUID and reads four core properties plus six optional ones
 * into a DrmInfo, always releasing the instance before returning.
 */
fun readWidevineDrmInfo(): DrmInfo {
    val uuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

    var mediaDrm: MediaDrm? = null
    return try {
        mediaDrm = MediaDrm(uuid)
        // The four core reads share one try. If one of them throws, the whole result falls back,
        // including vendor and version. An optional read that throws becomes null instead.
        DrmInfo(
            vendor = mediaDrm.getPropertyString(MediaDrm.PROPERTY_VENDOR),
            version = mediaDrm.getPropertyString(MediaDrm.PROPERTY_VERSION),
            maxHdcpLevel = mediaDrm.getPropertyString("maxHdcpLevel"),
            currentHdcpLevel = mediaDrm.getPropertyString("hdcpLevel"),
            systemId = runCatching { mediaDrm.getPropertyString("systemId") }.getOrNull(),
            securityLevel = runCatching { mediaDrm.getPropertyString("securityLevel") }.getOrNull(),
            resourceRatingTier = runCatching { mediaDrm.getPropertyString("resourceRatingTier") }.getOrNull(),
            analogOutputCapabilities = runCatching { mediaDrm.getPropertyString("analogOutputCapabilities") }.getOrNull(),
            maxNumberOfSessions = runCatching { mediaDrm.getPropertyString("maxNumberOfSessions") }.getOrNull(),
            oemCryptoApiVersion = runCatching { mediaDrm.getPropertyString("oemCryptoApiVersion") }.getOrNull()
        )
    } catch (e: Exception) {
        // The fallback sets all six optional fields too, so after a failure the card shows all ten
        // rows, each reading "Not Available".
        DrmInfo(
            vendor = "Not Available",
            version = "Not Available",
            maxHdcpLevel = "Not Available",
            currentHdcpLevel = "Not Available",
            systemId = "Not Available",
            securityLevel = "Not Available",
            resourceRatingTier = "Not Available",
            analogOutputCapabilities = "Not Available",
            maxNumberOfSessions = "Not Available",
            oemCryptoApiVersion = "Not Available"
        )
    } finally {
        // Failures while releasing are ignored
        try {
            // The session is released on success and on failure alike; with a null mediaDrm the
            // call is skipped.
            mediaDrm?.release()
        } catch (e: Exception) {
        }
    }
}

/**
 * Hosts the loading flow, the three cards and the left/right focus cycle; onBack is wired to both
 * the system back action and the header arrow.
 */
@Composable
fun DrmInfoScreen(
    onBack: () -> Unit, modifier: Modifier = Modifier) {
    // Intercepts the system back gesture while this screen is composed and routes it to onBack.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    // While true, only the header and a spinner are shown; the cards, and therefore their focus
    // targets, do not exist yet.
    var isLoading by remember { mutableStateOf(true) }
    var deviceInfo by remember { mutableStateOf<DeviceInfo3?>(null) }
    var clearkeyDrmInfo by remember { mutableStateOf<DrmInfo?>(null) }
    var widevineDrmInfo by remember { mutableStateOf<DrmInfo?>(null) }
    // Holds 0, 1 or 2 for device info, the first scheme and the second scheme; it decides which
    // card draws the white outline.
    var selectedIndex by remember { mutableStateOf(0) }
    val firstItemFocusRequester = remember { FocusRequester() }
    val deviceInfoFocusRequester = remember { FocusRequester() }
    val clearkeyFocusRequester = remember { FocusRequester() }
    val widevineFocusRequester = remember { FocusRequester() }

    // Load data asynchronously
    LaunchedEffect(Unit) {
        // Load data on IO thread
        deviceInfo = withContext(Dispatchers.IO) {
            // Runs once when the screen enters composition; leaving the screen cancels the
            // coroutine between these steps.
            getDeviceInfo(context)
        }

        // The reads run one after another, each on Dispatchers.IO, and each state is set on the
        // composition's thread as soon as its read returns.
        clearkeyDrmInfo = withContext(Dispatchers.IO) {
            readClearKeyDrmInfo()
        }

        widevineDrmInfo = withContext(Dispatchers.IO) {
            readWidevineDrmInfo()
        }

        // Cleared only after all three reads finish, since none of the reader functions lets an
        // exception escape.
        isLoading = false
    }

    // Request focus on the scrollable content after loading
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            // Effects run after the composition is applied, so by now the cards are composed and
            // this requester is attached to the first card.
            deviceInfoFocusRequester.requestFocus()
        }
    }

    // Register available items count
    DisposableEffect(Unit) {
        // Registers a count of three with FocusNavigationHelper for as long as this screen stays
        // composed.
        FocusNavigationHelper.setAvailableItemsCount(3) // Always 3 items: DeviceInfo, ClearKey, Widevine
        onDispose {
            // Clears the registration when the screen leaves composition.
            FocusNavigationHelper.clearAvailableItemsCount()
        }
    }

    // Key events that a focused card does not consume bubble up to this parent, so this one
    // handler steers focus among all three cards.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .padding(32.dp)
            .focusRequester(firstItemFocusRequester)
            .focusable()
            .onKeyEvent { keyEvent ->
                if (keyEvent.type == KeyEventType.KeyDown) {
                    // Only key-down of left and right is handled; every other key or event type
                    // returns false and is left to other handlers.
                    when (keyEvent.key) {
                        // Right moves forward and wraps around, e.g. from index 2 it goes back to
                        // the device card.
                        Key.DirectionRight -> {
                            when (selectedIndex) {
                                0 -> {
                                    // DeviceInfo -> ClearKey
                                    clearkeyFocusRequester.requestFocus()
                                    true
                                }
                                1 -> {
                                    // ClearKey -> Widevine
                                    widevineFocusRequester.requestFocus()
                                    true
                                }
                                2 -> {
                                    // Widevine -> DeviceInfo
                                    deviceInfoFocusRequester.requestFocus()
                                    true
                                }
                                else -> false
                            }
                        }
                        // Left moves backward and wraps around, e.g. from index 0 it jumps to the
                        // last card.
                        Key.DirectionLeft -> {
                            when (selectedIndex) {
                                0 -> {
                                    // DeviceInfo -> Widevine
                                    widevineFocusRequester.requestFocus()
                                    true
                                }
                                1 -> {
                                    // ClearKey -> DeviceInfo
                                    deviceInfoFocusRequester.requestFocus()
                                    true
                                }
                                2 -> {
                                    // Widevine -> ClearKey
                                    clearkeyFocusRequester.requestFocus()
                                    true
                                }
                                else -> false
                            }
                        }
                        else -> false
                    }
                } else false
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(48.dp)
            ) {
                Icon(
                    Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = "DRM Info",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The spinner fills the space below the header until all data is loaded.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        } else {
            // Main content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Device Info Section (Always shown)
                DrmInfoSection(
                    title = "Device Information",
                    items = deviceInfo?.let { info ->
                        listOf(
                            "Model" to Build.MODEL,
                            "Brand" to Build.BRAND,
                            "Hardware" to Build.HARDWARE,
                            "SOC Manufacturer" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MANUFACTURER else "Unknown",
                            "SOC Model" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MODEL else "Unknown",
                            "Build" to Build.DISPLAY,
                            "SDK Level" to info.sdkLevel,
                            "Release Core" to Build.VERSION.RELEASE,
                            "Supported ABI" to info.supportedAbi,
                            "Supported Hardware Decoder" to "H.264, H.265, VP9",
                            "Supported HDR Type" to "HDR10, HDR10+",
                            "Supported Refresh Rate (HZ)" to "60Hz, 120Hz",
                            "Baseband Version" to info.basebandVersion,
                            "Screen Size" to info.screenSize
                        )
                    } ?: emptyList(),
                    modifier = Modifier
                        .focusRequester(deviceInfoFocusRequester)
                        .focusable()
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Setting the index on focus, not on the key press, keeps
                                // selectedIndex matched to the card that really holds focus,
                                // however it got there.
                                selectedIndex = 0
                            }
                        },
                    isFocused = selectedIndex == 0
                )

                // Clearkey CDM Section (Always shown)
                DrmInfoSection(
                    title = "Clearkey CDM",
                    items = clearkeyDrmInfo?.let { info ->
                        listOf(
                            "Vendor" to info.vendor,
                            "Version" to info.version,
                            "Max HDCP Level Supported" to info.maxHdcpLevel,
                            "Current HDCP Level" to info.currentHdcpLevel
                        )
                    } ?: emptyList(),
                    modifier = Modifier
                        .focusRequester(clearkeyFocusRequester)
                        .focusable()
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                selectedIndex = 1
                            }
                        },
                    isFocused = selectedIndex == 1
                )

                // Widevine CDM Section (Always shown)
                DrmInfoSection(
                    title = "Widevine CDM",
                    items = widevineDrmInfo?.let { info ->
                        buildList {
                            // The four core rows are always added, since both the success and the
                            // fallback results fill them.
                            add("Vendor" to info.vendor)
                            add("Version" to info.version)
                            add("Max HDCP Level Supported" to info.maxHdcpLevel)
                            add("Current HDCP Level" to info.currentHdcpLevel)
                            // Optional properties that threw while being read are null and get no
                            // row, e.g. a missing systemId and securityLevel leave eight rows.
                            info.systemId?.let { add("System ID" to it) }
                            info.securityLevel?.let { add("Security Level" to it) }
                            info.resourceRatingTier?.let { add("Resource Rating Tier" to it) }
                            info.analogOutputCapabilities?.let { add("Analog Output Capabilities" to it) }
                            info.maxNumberOfSessions?.let { add("Max Number of Sessions" to it) }
                            info.oemCryptoApiVersion?.let { add("OEM Crypto API Version" to it) }
                        }
                    } ?: emptyList(),
                    modifier = Modifier
                        .focusRequester(widevineFocusRequester)
                        .focusable()
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                selectedIndex = 2
                            }
                        },
                    isFocused = selectedIndex == 2
                )
            }
        }
    }
}
