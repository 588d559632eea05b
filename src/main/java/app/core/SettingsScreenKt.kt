/*
 * Builds the settings screens in Jetpack Compose. SettingsScreen draws a navigation rail beside a
 * flat, D-pad driven list of setting cards. On small or normal screens without leanback it shows
 * SettingsContent instead, which groups the same rows into categories for SettingsMasterDetailBody
 * and adds device, codec and DRM details. Each setting is a flow from one remembered secure
 * storage, collected as state. Tapping a row stores an integer dialog index that picks a panel,
 * and a panel's choice is written back in a coroutine while the panel closes. Each speech model
 * gets one ModelManager, and their download flows are combined into one ordered list of states for
 * the model panels.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsScreenKt")

package app.core

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.ShortText
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.VideoSettings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import cv.tvplus.player.stt.online.OnlineSttProvider
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.combine
import android.app.ActivityManager
import android.app.UiModeManager
import android.view.Display
import android.view.WindowManager
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.focus.onFocusChanged
import cv.tvplus.player.stt.online.OnlineSttPreset
import androidx.compose.foundation.focusGroup
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.ViewInAr
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.icons.filled.Warning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.material3.Button
import com.google.mlkit.common.sdkinternal.MlKitContext

/**
 * Draws a list of paragraphs inside one rounded dark card, each paragraph an optional semibold
 * heading over its body text. compact shrinks every measure: padding is 16×14 instead of 20×18,
 * the gap between paragraphs is 14 instead of 16, and body text is 12sp on an 18sp line instead of
 * 14sp on 21sp. An empty list still draws the padded, coloured card with nothing inside.
 */
@Composable
fun DisclaimerCard(
  items: List<DisclaimerParagraph>,
  compact: Boolean,
  modifier: Modifier = Modifier,
) {
  val shape = RoundedCornerShape(12.dp)
  val background = Color(0xFF1A1A1A)
  val bodyColor = Color(0xFFB8C0CC)
  // Clip and background come before padding, so the padding lies inside the coloured rounded area
  // and the text keeps its distance from the card edge.
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(shape)
        .background(background)
        .padding(
          horizontal = if (compact) 16.dp else 20.dp,
          vertical = if (compact) 14.dp else 18.dp,
        ),
    verticalArrangement = Arrangement.spacedBy(if (compact) 14.dp else 16.dp),
  ) {
    // Each paragraph is its own inner column, which keeps heading and body 4dp apart while the
    // outer column spaces whole paragraphs further apart.
    items.forEach { paragraph ->
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A paragraph without a heading shows only its body, which then sits at the top of its
        // block.
        paragraph.heading?.let { heading ->
          Text(
            text = heading,
            color = Color.White,
            fontSize = if (compact) 14.sp else 16.sp,
            fontWeight = FontWeight.SemiBold,
          )
        }
        Text(
          text = paragraph.body,
          color = bodyColor,
          fontSize = if (compact) 12.sp else 14.sp,
          fontWeight = FontWeight.Normal,
          lineHeight = if (compact) 18.sp else 21.sp,
        )
      }
    }
  }
}

// NNAPI needs Android 10 (API 29); the label also reflects whether a driver is present.
fun accelerationOptions(): List<AccelerationOption> {
  // The ids "cpu" and "nnapi" are the keys the processing-unit picker passes to setSttAccel and
  // compares with the stored value to mark a row; only the labels change with the device.
  val cpu = AccelerationOption("cpu", "CPU  (default, always works)")
  val nnapiLabel =
    if (Build.VERSION.SDK_INT >= 29) {
      // Comparing with false lets only a negative detection choose the no-driver wording; any
      // other result keeps the general NNAPI label, and the option itself is offered in every
      // case.
      if (AccelDetector.detectNnapiDriver() == false) {
        "NPU / GPU  (NNAPI — no driver on this device, will use CPU)"
      } else {
        "NPU / GPU  (NNAPI — faster on some chips, slower on others)"
      }
    } else {
      "NPU / GPU  (needs Android 10 or newer — unavailable here)"
    }
  // CPU is always listed first and NNAPI second, whatever the SDK level, so the picker always
  // shows exactly two rows.
  return listOf(cpu, AccelerationOption("nnapi", nnapiLabel))
}

/**
 * Tinted info strip saying that subtitle size and background can also be changed live from the
 * player controls. The accent colour fills it at 12% alpha and outlines it at 35%. The border is
 * applied after the clip and before the inner padding, so it follows the rounded edge while the
 * icon and text sit 12dp by 10dp inside it.
 */
@Composable
fun SubtitleSettingsInfoBanner() {
  val accent = Palette.accent
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(bottom = 12.dp)
        .clip(RoundedCornerShape(10.dp))
        .background(accent.copy(alpha = 0.12f))
        .then(
          Modifier.border(
            width = 1.dp,
            color = accent.copy(alpha = 0.35f),
            shape = RoundedCornerShape(10.dp),
          ),
        )
        .padding(horizontal = 12.dp, vertical = 10.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Icon(
      imageVector = Icons.Filled.Info,
      contentDescription = null,
      modifier = Modifier.size(18.dp),
      tint = accent,
    )
    Spacer(modifier = Modifier.width(10.dp))
    // The text gets the row width left after the 18dp icon and 10dp spacer and wraps onto further
    // lines, which is why the row aligns its children to the top.
    Text(
      text =
        "You can also adjust this while watching — open the player controls on a TV or VOD " +
          "video and change the subtitle size / background there to preview it live on the stream.",
      color = Palette.textColor,
      style = MaterialTheme.typography.bodySmall,
      lineHeight = 18.sp,
    )
  }
}

/**
 * Settings screen with a navigation rail. Each tab callback (onSearch through onMusic) is bound to
 * one rail entry by its index. onBack runs on Back from the rail or from a rail entry's key
 * handler. onDrmInfo and onSupportedEncoders are the click actions of the two Tools rows. The view
 * model supplies only the logo URL for the rail. On compact screens all four screen callbacks are
 * handed to SettingsContent, and nothing below the early return is composed.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onExit: () -> Unit,
    onDrmInfo: () -> Unit,
    onSupportedEncoders: () -> Unit,
    onHome: () -> Unit,
    onSearch: () -> Unit,
    onLiveTv: () -> Unit,
    onLiveEvents: () -> Unit,
    onVod: () -> Unit,
    onRadio: () -> Unit,
    onMusic: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BackgroundConfigStore = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState by viewModel.backgroundHolder.collectAsState()
    val configuration = LocalConfiguration.current
    val focusManager = LocalFocusManager.current
    // The storage is fetched once from the application-level Hilt entry point and remembered, so
    // every read, flow and write on this screen uses the same instance across recompositions.
    val secureStorage = remember {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            SecureStorageProvider::class.java
        ).secureStorage()
    }

    // Every storage write and model download is launched in this scope. The scope is cancelled
    // when the screen leaves the composition, which also cancels any write still running at that
    // moment.
    val scope = rememberCoroutineScope()
    // Scroll state of the content list; moveContentFocus scrolls it to a card's row before
    // focusing that card.
    val listState = rememberLazyListState()

    // Leanback devices get the larger logo and have links shown in a dialog instead of opened.
    val isLeanback = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) }

    // Small and normal screens without leanback get the compact layout.
    val isCompact = remember {
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val smallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL ||
            screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
        // The feature string is the same leanback feature tested above. Because the block is
        // remembered without keys, a later configuration change does not switch layouts while this
        // composable stays in composition.
        val hasLeanback = context.packageManager.hasSystemFeature("android.software.leanback")
        smallScreen && !hasLeanback
    }
    // Those screens get the master-detail body (its compact isTabletUi layout) in place of the rail and the list.
    if (isCompact) {
        // SettingsContent receives onBack and onExit first. It passes them to the master-detail
        // body as that body's close action and as the callback the body runs on entry and on each
        // category or card selection.
        SettingsContent(onBack, onExit, onDrmInfo, onSupportedEncoders)
        // Returning here skips every remember call, effect and layout below, including the
        // keep-screen-on effect. Since isCompact is remembered, the same branch is taken on every
        // recomposition and the slot layout stays consistent.
        return
    }

    // Order matters: an entry's index picks its click callback in the rail and its focus
    // requester, and the Settings entry takes index items.size, one past the last tab.
    val items = remember {
        listOf(
            NavigationItem("Search", Icons.Filled.Search, "search"),
            NavigationItem("Home", Icons.Filled.Home, "home"),
            NavigationItem("TV", Icons.Filled.LiveTv, "livetv"),
            NavigationItem("Sport & Events", Icons.Filled.EmojiEvents, "live_events"),
            NavigationItem("VOD", Icons.Filled.VideoLibrary, "vod"),
            NavigationItem("Radio", Icons.Filled.Radio, "radio"),
            NavigationItem("Music", Icons.Filled.MusicNote, "music")
        )
    }

    // Rail highlight state: focusedNavIndex is a tab index, or -1 while no tab (or only the
    // Settings entry) is current. sidebarFocused and settingsNavFocused are written by the rail's
    // callbacks and key handler and by the content column's Left-key handler.
    var focusedNavIndex by remember { mutableIntStateOf(-1) }
    var sidebarFocused by remember { mutableStateOf(false) }
    var settingsNavFocused by remember { mutableStateOf(false) }

    // One requester per tab index. The Settings entry is not in this map, so a lookup for index
    // items.size returns null and the key handler falls back to settingsNavRequester.
    val focusRequesters = remember(items.size) {
        items.mapIndexed { idx, _ -> idx to FocusRequester() }.toMap()
    }
    val settingsNavRequester = remember { FocusRequester() }

    // Sidebar list state
    val listState2 = rememberLazyListState()

    val sidebarWidth = if (isCompact) 72.dp else 88.dp

    val view = LocalView.current

    // Keeps the display awake while this screen is composed. Disposal sets the flag to false
    // unconditionally rather than restoring whatever value it had before.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }

    // Account and app fields start empty and are filled once by the loading effect below; until it
    // runs, the My Account and App Info rows show empty values.
    var email by remember { mutableStateOf("") }

    var username by remember { mutableStateOf("") }

    var accountId by remember { mutableStateOf("") }

    var deviceName by remember { mutableStateOf("") }

    var appVersion by remember { mutableStateOf("") }

    var showInfoDialog by remember { mutableStateOf(false) }
    var showLinkDialog by remember { mutableStateOf(false) }
    // The link is kept as a State object, not only as a delegated var, because the link dialog's
    // text content receives the state itself and reads the current link from it when it draws.
    val linkTextState = remember { mutableStateOf("") }
    var linkText by linkTextState
    var infoTitle by remember { mutableStateOf("") }
    var infoMessage by remember { mutableStateOf("") }

    // On leanback devices there is no browser, so the link is shown instead of opened.
    val openLink: (String) -> Unit = { url ->
        if (isLeanback) {
            linkText = url
            showLinkDialog = true
        } else {
            // startActivity throws when no installed app can handle the URL. The catch then falls
            // back to the same dialog the leanback branch uses, so a link that cannot be opened is
            // still shown.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: Exception) {
                linkText = url
                showLinkDialog = true
            }
        }
    }

    // Stores the title, message and link for the info dialog and opens it. Its Open button later
    // passes linkText to openLink; a blank link makes Open only close the dialog.
    val showInfo: (String, String, String) -> Unit = { title, message, link ->
        infoTitle = title
        infoMessage = message
        linkText = link
        showInfoDialog = true
    }

    // Runs once on entry. A null email, username, account id or versionName becomes an empty
    // string. The device name joins manufacturer and model, e.g. manufacturer "Acme" and model
    // "X1" give "Acme X1".
    LaunchedEffect(Unit) {
        email = secureStorage.getEmail().orEmpty()
        username = secureStorage.getUsername().orEmpty()
        accountId = secureStorage.getAccountId().orEmpty()
        deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    // Each collectAsState default is what the rows show until the storage flow emits. The later ?:
    // fallbacks show these flows can also carry null, which the panels receive as the same
    // defaults.
    val subtitleLanguage by secureStorage.subtitlePrimaryLang.collectAsState("original")
    val dualSubtitleLanguage by secureStorage.subtitleSecondaryLang.collectAsState("off")
    val translationEngine by secureStorage.subtitleTranslateEngine.collectAsState("mlkit")
    val ollamaUrl by secureStorage.ollamaTranslateEndpoint.collectAsState("")
    val ollamaModel by secureStorage.ollamaTranslateModel.collectAsState("")
    val ollamaApiKey by secureStorage.ollamaTranslateKey.collectAsState("")
    val deepLxUrl by secureStorage.deeplxTranslateEndpoint.collectAsState("")
    val deepLxApiKey by secureStorage.deeplxTranslateKey.collectAsState("")
    val subtitleFontSize by secureStorage.subtitleFontSize.collectAsState(null)
    val subtitleBackground by secureStorage.subtitleStyle.collectAsState(null)
    val sttLanguage by secureStorage.sttLanguage.collectAsState("auto")
    val segmentLengthKey by secureStorage.sttSegmentLength.collectAsState(null)
    // The key is null until the flow emits; a missing or unknown code gives the default option.
    val segmentLength = SttModelFactory.findByCode(segmentLengthKey ?: "")
    val sttModel by secureStorage.sttModel.collectAsState("auto")
    // Language code mapped to the model key auto mode uses for it; empty until the flow emits.
    val perLanguageModels by secureStorage.autoModelPerLanguageFlow().collectAsState(emptyMap())
    val autoDownloadModel by secureStorage.sttAutoDownload.collectAsState(false)
    val onlineProviders by secureStorage.onlineSttProvidersFlow().collectAsState(emptyList())
    val onlineProviderId by secureStorage.onlineSttActiveId.collectAsState(null)
    // Whether the user has already accepted sending audio to an online provider. It is false until
    // the flow emits, so a pick made that early always goes through the confirmation dialog.
    val onlineSttConsent by secureStorage.onlineSttConsentFlow().collectAsState(false)

    // Provider waiting for the consent dialog; non-null only between a pick made without consent
    // and the user's Continue or Cancel.
    var pendingProvider by remember { mutableStateOf<OnlineSttProvider?>(null) }

    val captionLatency by secureStorage.sttLatencyMode.collectAsState("lookahead")
    val languageDetection by secureStorage.sttDetectScope.collectAsState("broad")
    val sttProcessor by secureStorage.sttAccel.collectAsState("cpu")

    // The model that would run for the stored model key, the spoken language and the per-language
    // choices; only its download state is watched for toasts.
    val resolvedModel = SttModelFactory.resolveLanguage(sttModel, sttLanguage, perLanguageModels)

    // Index of the open settings dialog, or null when none is shown.
    val openDialog = remember { mutableStateOf<Int?>(null) }

    var modelDownloadBump by remember { mutableIntStateOf(0) }

    // One manager per SttModel entry, built once on the application context. Lookups with getValue
    // elsewhere rely on this map covering every entry, so any SttModel the resolver returns has a
    // manager.
    val speechModelManagers = remember {
        SttModel.entries.associateWith { ModelManager(context.applicationContext, it) }
    }

    // Rebuilt whenever the resolved model changes, e.g. after switching the spoken language, so
    // the download toasts follow the model that would be used now.
    val downloadStatus = remember(resolvedModel) {
        ModelCatalog(mapOf(resolvedModel to speechModelManagers.getValue(resolvedModel)))
    }

    // Asks every manager to publish its current state once on entry, so status lines and summaries
    // reflect what is already on disk before any download starts.
    LaunchedEffect(Unit) {
        speechModelManagers.values.forEach { it.emitState() }
    }

    SttModelDownloadToasts(downloadStatus)

    val segmentLabel = segmentLength.label.lowercase(Locale.ROOT)

    // Engine summary: "ollama" with model "m1" gives "Ollama / local LLM · m1", and a blank or
    // null model drops the suffix. "deeplx" gives "DeepLX", and every other value, null included,
    // gives the on-device label.
    val engineSummary = when (translationEngine) {
        "ollama" -> {
            val model = ollamaModel?.takeUnless { it.isBlank() }
            "Ollama / local LLM" + (if (model != null) " \u00b7 $model" else "")
        }
        "deeplx" -> "DeepLX"
        else -> "On-device (Google ML Kit)"
    }

    // Read so the model summary refreshes after a download or removal.
    modelDownloadBump
    val modelSummary = installedModelsSummary(speechModelManagers)

    // The active provider is looked up by id in the saved list. An id that matches no saved
    // provider, such as one just removed, shows the Off summary.
    val onlineProvider = onlineProviders.firstOrNull { it.id == onlineProviderId }
    val onlineSummary = if (onlineProvider != null) {
        // A provider with a blank name is summarised as "On · Online".
        val name = onlineProvider.name
        "On \u00b7 " + (if (name.isBlank()) "Online" else name)
    } else {
        "Off \u00b7 use your own cloud STT API key"
    }

    // Rows grouped by section. Each click writes a dialog index: 0 subtitle language, 1 second
    // subtitle, 2 speech language, 3 segment length, 4 model picker, 5 per-language models, 6
    // auto-download, 7 manage models, 8 latency, 9 detection scope, 10 processing unit, 11
    // appearance, 12 translation engine, 13 online model. The email, username, version and device
    // rows pass an empty click action and only display values.
    val mainSections = listOf(
        SettingsInfoSection(
            "My Account",
            listOf(
                SettingsItem(Icons.Filled.Email, "Email", email, {}, false),
                SettingsItem(Icons.Filled.Person, "Username", username, {}, false)
            )
        ),
        SettingsInfoSection(
            "Help & Support",
            listOf(
                SettingsItem(
                    "Contact Support",
                    "Join our Telegram channel, @ExampleChannel",
                    Icons.AutoMirrored.Filled.Help
                ) {
                    // Opens the info dialog with the support channel text and link; Open in that
                    // dialog then goes through openLink.
                    showInfo(
                        "Contact Support",
                        "Join our Telegram channel, @ExampleChannel",
                        "https://t.me/ExampleChannel"
                    )
                },
                SettingsItem(
                    "FAQ",
                    "Frequently asked questions",
                    Icons.Filled.QuestionAnswer
                ) { showInfo("FAQ", "Frequently asked questions", "https://faq.example") }
            )
        ),
        SettingsInfoSection(
            "App Info",
            listOf(
                SettingsItem(Icons.Filled.Info, "Version", appVersion, {}, false),
                SettingsItem(Icons.Filled.PhoneAndroid, "Device", deviceName, {}, false)
            )
        ),
        SettingsInfoSection(
            "Tools",
            listOf(
                SettingsItem("DRM Info", "Device DRM capabilities", Icons.Filled.Security, onDrmInfo),
                SettingsItem(
                    "Supported Encoders",
                    "Device encoder information",
                    Icons.Filled.VideoSettings,
                    onSupportedEncoders
                )
            )
        ),
        SettingsInfoSection(
            "Subtitles",
            listOf(
                SettingsItem(
                    "Font size & background",
                    "Size: ${CaptionStyles.getSizeLabel(subtitleFontSize)} \u00b7 Style: " +
                        CaptionStyles.getEdgeLabel(subtitleBackground),
                    Icons.Filled.FormatSize
                ) { openDialog.value = 11 },
                SettingsItem(
                    "Subtitle language",
                    "Translate to: " + LanguageNames.getLanguageLabel(subtitleLanguage),
                    Icons.Filled.Subtitles
                ) { openDialog.value = 0 },
                SettingsItem(
                    "Second subtitle (dual)",
                    LanguageNames.getLanguageLabel(dualSubtitleLanguage),
                    Icons.Filled.Translate
                ) { openDialog.value = 1 },
                SettingsItem("Translation engine", engineSummary, Icons.Filled.Language) { openDialog.value = 12 },
                SettingsItem(
                    "Speech-to-text language",
                    "Spoken language for auto-subtitles: " + LanguageNames.getLanguageLabel(sttLanguage),
                    Icons.Filled.RecordVoiceOver
                ) { openDialog.value = 2 },
                SettingsItem(
                    "Speech processing unit",
                    describeAccelerator(sttProcessor ?: "cpu"),
                    Icons.Filled.Memory
                ) { openDialog.value = 10 },
                SettingsItem(
                    "Language auto-detection",
                    if (languageDetection == "fast") {
                        "CJK + English only \u2014 faster, smaller probe"
                    } else {
                        "All languages \u2014 identifies undeclared audio, picks the right model"
                    },
                    Icons.Filled.Search
                ) { openDialog.value = 9 },
                SettingsItem(
                    "Auto-subtitle length",
                    "Split STT captions into $segmentLabel segments",
                    Icons.AutoMirrored.Filled.ShortText
                ) { openDialog.value = 3 },
                SettingsItem(
                    "Caption latency",
                    if (captionLatency == "fast") {
                        "Fast \u2014 captions finalise sooner; normal audio delay"
                    } else {
                        "Lookahead \u2014 captions synced to audio; a little extra delay"
                    },
                    Icons.Filled.Speed
                ) { openDialog.value = 8 },
                SettingsItem(
                    "Auto-subtitle model",
                    SttModelFactory.resolveLanguageLabel(
                        sttModel,
                        sttLanguage,
                        perLanguageModels,
                        if (languageDetection == "broad") SttModel.WHISPER else SttModel.SENSE_VOICE
                    ),
                    Icons.Filled.Tune
                ) { openDialog.value = 4 },
                SettingsItem(
                    "Auto model per language",
                    "Pick which model auto mode uses for each detected language",
                    Icons.Filled.Language
                ) { openDialog.value = 5 },
                SettingsItem(
                    "Auto-download detected model",
                    if (autoDownloadModel) {
                        "On \u2014 fetch the best model for a detected language automatically"
                    } else {
                        "Off \u2014 only switch between models you've already downloaded"
                    },
                    Icons.Filled.CloudDownload
                ) { openDialog.value = 6 },
                SettingsItem("Manage speech model", modelSummary, Icons.Filled.Storage) { openDialog.value = 7 },
                SettingsItem("Online speech model (BYOK)", onlineSummary, Icons.Filled.Cloud) { openDialog.value = 13 }
            )
        )
    )

    // Enabled only while a panel is open, so system Back closes the panel; with no panel open this
    // handler does nothing.
    BackHandler(openDialog.value != null) { openDialog.value = null }

    openDialog.value?.let { dialog ->
        when (dialog) {
            // Model picker. It receives the stored model key and the spoken language. A pick
            // stores the model id as the new key and, through the second callback, starts that
            // model's download.
            4 -> SttModelPickerDialog(
                sttModel ?: "auto",
                sttLanguage ?: "auto",
                speechModelManagers,
                { key -> scope.launch { secureStorage.setSttModel(key) } },
                { id ->
                    // The picker passes the model id; its manager starts the download.
                    val manager = speechModelManagers.entries.firstOrNull { it.key.id == id }?.value
                    // An id that matches no model starts nothing. Otherwise prepare runs in the
                    // screen's scope and is cancelled with it.
                    if (manager != null) scope.launch { manager.prepare() }
                },
                { openDialog.value = null }
            )
            5 -> SttLanguageModelsPanel(
                perLanguageModels,
                { language, model -> scope.launch { secureStorage.setAutoModelForLanguage(language, model) } },
                { openDialog.value = null }
            )
            6 -> SttAutoDownloadPanel(
                autoDownloadModel,
                { enabled -> scope.launch { secureStorage.setSttAutoDownload(enabled) } },
                { openDialog.value = null }
            )
            // Delete calls clear directly, not in a coroutine, then bumps the counter so the
            // summary row is recomputed. Closing bumps it again to pick up downloads that finished
            // while the panel was open.
            7 -> SttManageModelsPanel(
                speechModelManagers,
                { model -> scope.launch { speechModelManagers.getValue(model).prepare() } },
                { model ->
                    speechModelManagers.getValue(model).clear()
                    modelDownloadBump++
                },
                {
                    openDialog.value = null
                    modelDownloadBump++
                }
            )
            // Online provider panel. Without prior consent, a pick only marks the provider
            // pending, which shows the consent dialog over the panel; with consent, the pick is
            // stored at once.
            13 -> {
                OnlineSttPanel(
                    onlineProviders,
                    onlineProviderId ?: "",
                    { id ->
                        if (onlineSttConsent) {
                            scope.launch { secureStorage.setOnlineSttActive(id) }
                        } else {
                            // An id absent from the saved list leaves pendingProvider null, so no
                            // dialog appears and nothing is stored.
                            pendingProvider = onlineProviders.firstOrNull { it.id == id }
                        }
                    },
                    { provider -> scope.launch { secureStorage.upsertOnlineSttProvider(provider) } },
                    { provider -> scope.launch { secureStorage.removeOnlineSttProvider(provider.id) } },
                    { openDialog.value = null }
                )
                if (pendingProvider != null) {
                    AlertDialog(
                        onDismissRequest = { pendingProvider = null },
                        confirmButton = {
                            TextButton(onClick = {
                                val provider = pendingProvider
                                pendingProvider = null
                                if (provider != null) {
                                    // Consent is written before the provider is activated, in one
                                    // coroutine, so the two writes run in that order.
                                    scope.launch {
                                        secureStorage.setOnlineSttConsent(true)
                                        secureStorage.setOnlineSttActive(provider.id)
                                    }
                                }
                            }) { Text("Continue") }
                        },
                        dismissButton = {
                            TextButton(onClick = { pendingProvider = null }) { Text("Cancel") }
                        },
                        title = { Text("Online speech model") },
                        text = { Text("Audio from the player will be sent to this provider with your API key.") }
                    )
                }
            }
            11 -> SubtitleAppearancePanel(
                subtitleFontSize,
                subtitleBackground,
                { size -> scope.launch { secureStorage.setSubtitleFontSize(size) } },
                { style -> scope.launch { secureStorage.setSubtitleStyle(style) } },
                { openDialog.value = null }
            )
            // Translation engine panel. Null values fall back to "mlkit" and empty strings. Its
            // callbacks store the engine, the three Ollama fields and the two DeepLX fields; the
            // casts adapt the panel's untyped three-argument callback to the storage setter.
            12 -> TranslateEnginePanel(
                translationEngine ?: "mlkit",
                ollamaUrl ?: "",
                ollamaModel ?: "",
                ollamaApiKey ?: "",
                deepLxUrl ?: "",
                deepLxApiKey ?: "",
                { engine -> scope.launch { secureStorage.setTranslationEngine(engine) } },
                { url, model, key ->
                    scope.launch { secureStorage.setOllamaTranslateConfig(url as String?, model as String?, key as String?) }
                },
                { url: String?, key: String? -> scope.launch { secureStorage.setDeeplxTranslateConfig(url, key) } },
                { openDialog.value = null }
            )
            else -> {
                // Shared picker for the remaining indexes 0, 1, 2, 3, 8, 9 and 10. Title, options,
                // current value and setter are all chosen from the same index, and any index not
                // named falls to the segment-length case.
                val title = when (dialog) {
                    0 -> "Subtitle language"
                    1 -> "Second subtitle (dual)"
                    2 -> "Speech-to-text language"
                    8 -> "Caption latency"
                    9 -> "Language auto-detection"
                    10 -> "Speech processing unit"
                    else -> "Auto-subtitle length"
                }
                // The language lists are cast to AccelerationOption lists, the (id, label) pair
                // the picker draws; the segment-length case uses buildModelSummaries.
                val options: List<AccelerationOption> = when (dialog) {
                    0 -> LanguageNames.subtitleLanguageOptions.value as List<AccelerationOption>
                    1 -> LanguageNames.secondSubtitleOptions.value as List<AccelerationOption>
                    2 -> LanguageNames.sttLanguageOptions.value as List<AccelerationOption>
                    8 -> listOf(
                        AccelerationOption("lookahead", "Lookahead  (best sync \u2014 buffers audio ahead)"),
                        AccelerationOption("fast", "Fast  (captions sooner \u2014 less added delay)")
                    )
                    9 -> listOf(
                        AccelerationOption("broad", "All languages  (identify any spoken language)"),
                        AccelerationOption("fast", "CJK + English  (faster; Chinese/Japanese/Korean/English)")
                    )
                    10 -> accelerationOptions()
                    else -> buildModelSummaries()
                }
                // The current value marks the picker row whose id equals it; a null value marks
                // none.
                val selected = when (dialog) {
                    0 -> subtitleLanguage
                    1 -> dualSubtitleLanguage
                    2 -> sttLanguage
                    8 -> captionLatency
                    9 -> languageDetection
                    10 -> sttProcessor
                    else -> segmentLength.code
                }
                OptionPickerPanel(
                    title,
                    options,
                    selected,
                    { key ->
                        scope.launch {
                            when (dialog) {
                                0 -> secureStorage.setSubtitlePrimaryLang(key)
                                1 -> secureStorage.setSubtitleSecondaryLang(key)
                                2 -> secureStorage.setSttLanguage(key)
                                8 -> secureStorage.setSttLatencyMode(key)
                                9 -> secureStorage.setSttDetectScope(key)
                                10 -> secureStorage.setSttAccel(key)
                                else -> secureStorage.setSttSegmentLength(key)
                            }
                        }
                        // The picker closes as soon as the write is launched; the row summary
                        // changes only when the storage flow emits the new value.
                        openDialog.value = null
                    },
                    { openDialog.value = null }
                )
            }
        }
    }

    // Flat list of section headers and items for the content column.
    val rows = ArrayList<Any>()
    // Example: the five sections hold 2, 2, 2, 2 and 14 items, so rows has 27 entries (5 headers
    // and 22 cards) and selectableCount is 22.
    for (section in mainSections) {
        rows.add(SettingsHeaderRow(section.title))
        for (item in section.rows) {
            rows.add(SettingsItemRow(item as SettingsItem))
        }
    }
    // Card indexes used by focus handling count only item rows, while positions in the lazy list
    // also count headers.
    val itemRows = rows.filterIsInstance<SettingsItemRow>()
    val selectableCount = itemRows.size

    // Index of the highlighted card among itemRows. It is 0 until a card's callback or Up and Down
    // set another.
    var focusedRow by remember { mutableIntStateOf(0) }

    // One requester per card, recreated when the card count changes.
    val itemRequesters = remember(selectableCount) { List(selectableCount) { FocusRequester() } }

    // Arrow keys move between the sidebar entries; the entry after the last tab is Settings.
    val handleNavKey: (KeyEvent, Int, Int) -> Boolean = { event, index, entryCount ->
        if (event.type != KeyEventType.KeyDown) {
            // Only key-down events move focus; key releases are reported as not handled.
            false
        } else {
            when (event.key) {
                Key.DirectionUp, Key.DirectionDown -> {
                    val step = if (event.key == Key.DirectionUp) -1 else 1
                    // entryCount is the tab count plus one for Settings, e.g. 8. Up from tab 0
                    // stays at 0, Down from index 7 (Settings) stays at 7, and index 7 lights the
                    // Settings entry.
                    val target = (index + step).coerceIn(0, entryCount - 1)
                    focusedNavIndex = target
                    sidebarFocused = true
                    settingsNavFocused = target == items.size
                    (focusRequesters[target] ?: settingsNavRequester).requestFocus()
                    true
                }
                // Right leaves the rail. The result of moveFocus, false when nothing focusable
                // lies to the right, decides whether the event counts as handled.
                Key.DirectionRight -> {
                    sidebarFocused = false
                    focusManager.moveFocus(FocusDirection.Right)
                }
                // Back from a rail entry leaves the screen through onBack.
                Key.Back -> {
                    onBack()
                    true
                }
                else -> false
            }
        }
    }

    // Focuses the first card once on entry. requestFocus throws while the requester is not yet
    // attached to a composed node; the exception is discarded, so the screen then starts without a
    // focused card.
    LaunchedEffect(Unit) {
        try {
            itemRequesters.firstOrNull()?.requestFocus()
        } catch (_: Exception) {}
    }

    // Targets outside 0 until selectableCount are ignored, so Up on the first card and Down on the
    // last do nothing, yet the card's key handler still reports them as handled.
    val moveContentFocus: (Int) -> Unit = { target ->
        if (target in 0 until selectableCount) {
            focusedRow = target
            scope.launch {
                // The lazy list is scrolled first so the target card is composed and its requester
                // attached before focus is requested. Positions count headers: card 2 (Contact
                // Support) sits at row 4, after the My Account header, its two cards and the Help
                // header.
                listState.animateScrollToItem(rows.indexOf(itemRows[target]))
                itemRequesters[target].requestFocus()
            }
        }
    }

    // As a preview handler on the whole rail column it sees Back before any rail entry does; every
    // other key passes on to the entries.
    val handleSidebarKey: (KeyEvent) -> Boolean = { event ->
        if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
            onBack()
            true
        } else {
            false
        }
    }

    Row(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .then(if (isCompact) Modifier.windowInsetsPadding(WindowInsets.displayCutout) else Modifier)
    ) {
        // Rail column: logo, divider, scrollable tab list, then a Settings entry pinned at the
        // bottom.
        Column(
            modifier = Modifier
                .width(sidebarWidth)
                .fillMaxHeight()
                .onPreviewKeyEvent(handleSidebarKey)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF111111), Color(0xFF0D0D0D), Color(0xFF111111))
                    )
                )
                .padding(vertical = if (isCompact) 8.dp else 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo box and image are 80dp and 72dp on leanback, 54dp and 46dp when compact,
            // and 72dp and 60dp otherwise.
            val logoBoxSize = if (isLeanback) 80.dp else if (isCompact) 54.dp else 72.dp
            val logoSize = if (isLeanback) {
                72.dp
            } else if (isCompact) {
                46.dp
            } else {
                60.dp
            }
            Box(
                modifier = Modifier
                    .padding(vertical = if (isCompact) 3.dp else 8.dp)
                    .size(logoBoxSize),
                contentAlignment = Alignment.Center
            ) {
                // The logo URL comes from the view model state. When loading fails, a white TV
                // icon of the same size is drawn instead.
                GlideImage(
                    model = uiState.logoUrl,
                    contentDescription = "Example Logo",
                    modifier = Modifier.size(logoSize),
                    contentScale = ContentScale.Fit,
                    failure = placeholder {
                        Icon(
                            Icons.Filled.LiveTv,
                            contentDescription = null,
                            modifier = Modifier.size(logoSize),
                            tint = Color.White
                        )
                    }
                )
            }
            Spacer(Modifier.height(if (isCompact) 5.dp else 16.dp))
            Box(
                Modifier
                    .width(if (isCompact) 28.dp else 36.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f))
            )
            Spacer(Modifier.height(if (isCompact) 5.dp else 16.dp))
            // weight(1f) gives the tab list all the height left between the divider and the
            // Settings entry, so the entry stays at the bottom and the tabs scroll when they do
            // not fit.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState2,
                verticalArrangement = Arrangement.spacedBy(if (isCompact) 2.dp else 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The index-to-callback mapping must follow the order of items: 0 Search, 1 Home,
                // 2 TV, 3 Sport & Events, 4 VOD, 5 Radio, and every later index Music.
                itemsIndexed(items) { index, item ->
                    val onClick = when (index) {
                        0 -> onSearch
                        1 -> onHome
                        2 -> onLiveTv
                        3 -> onLiveEvents
                        4 -> onVod
                        5 -> onRadio
                        else -> onMusic
                    }
                    // A tab is drawn highlighted only while sidebarFocused is set and this is the
                    // focused index. Its key handler passes items.size + 1, so Down from the last
                    // tab reaches the Settings entry.
                    EnhancedSidebarNavigationItem(
                        item,
                        index,
                        sidebarFocused && focusedNavIndex == index,
                        false,
                        false,
                        isCompact,
                        focusRequesters.getValue(index),
                        { focused ->
                            if (focused) {
                                focusedNavIndex = index
                                sidebarFocused = true
                                settingsNavFocused = false
                            }
                        },
                        onClick,
                        { event -> handleNavKey(event, index, items.size + 1) }
                    )
                }
            }
            Box(
                Modifier
                    .width(if (isCompact) 28.dp else 36.dp)
                    .height(1.dp)
                    .background(Color.White.copy(alpha = 0.08f))
            )
            Spacer(Modifier.height(if (isCompact) 6.dp else 10.dp))
            // The Settings entry uses index items.size. Its Boolean callback also records false,
            // so settingsNavFocused turns false when it is called with false; its click does
            // nothing.
            EnhancedSidebarNavigationItem(
                NavigationItem("Settings", Icons.Filled.Settings, "settings"),
                items.size,
                sidebarFocused && settingsNavFocused,
                true,
                false,
                isCompact,
                settingsNavRequester,
                { focused ->
                    settingsNavFocused = focused
                    if (focused) {
                        sidebarFocused = true
                        focusedNavIndex = -1
                    }
                },
                {},
                { event -> handleNavKey(event, items.size, items.size + 1) }
            )
            Spacer(Modifier.height(if (isCompact) 6.dp else 12.dp))
        }

        // onKeyEvent runs after the focused card has declined the event. Left, which the cards do
        // not handle, therefore bubbles here and moves focus back to the Settings entry.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0A0A))
                .onKeyEvent { event ->
                    // Left from the content moves focus back to the Settings entry.
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                        settingsNavRequester.requestFocus()
                        settingsNavFocused = true
                        sidebarFocused = true
                        focusedNavIndex = -1
                        true
                    } else {
                        false
                    }
                }
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Headers draw a section title; item rows draw a focusable card.
                itemsIndexed(rows) { _, row ->
                    when (row) {
                        is SettingsHeaderRow -> SttSectionHeader(row.title)
                        is SettingsItemRow -> {
                            // indexOf finds the card's position among itemRows by equality, which
                            // is the index used by the requesters and by focusedRow.
                            val index = itemRows.indexOf(row)
                            // A card is highlighted only when it is the current row and the
                            // Settings rail entry is not marked focused.
                            SettingsItemCard(
                                row.item,
                                !settingsNavFocused && focusedRow == index,
                                itemRequesters[index],
                                { focusedRow = index },
                                { event ->
                                    // Up and Down move focus to the previous or next card.
                                    if (event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.DirectionUp || event.key == Key.DirectionDown)
                                    ) {
                                        moveContentFocus(if (event.key == Key.DirectionUp) index - 1 else index + 1)
                                        true
                                    } else {
                                        false
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // Info dialog: Open closes it and, when a link was stored, hands the link to openLink; Close
    // only closes.
    if (showInfoDialog) {
        AlertDialog(
            onDismissRequest = { showInfoDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showInfoDialog = false
                    if (linkText.isNotBlank()) openLink(linkText)
                }) { Text("Open") }
            },
            dismissButton = {
                TextButton(onClick = { showInfoDialog = false }) { Text("Close") }
            },
            title = { Text(infoTitle) },
            text = { Text(infoMessage) }
        )
    }

    // This dialog shows the URL as a QR code and as text when it cannot be opened on this device.
    if (showLinkDialog) {
        // Shows the stored link for another device; OK only closes. The text content reads
        // linkTextState when drawn.
        AlertDialog(
            onDismissRequest = { showLinkDialog = false },
            confirmButton = {
                TextButton(onClick = { showLinkDialog = false }) { Text("OK") }
            },
            title = { Text("Open on another device") },
            text = rememberComposableLambda(2978, true, ScreenContentLambda3(linkTextState, 22.toByte())) as @Composable () -> Unit
        )
    }
}

/**
 * Model picker list. As called on both screens, the first argument is the stored model key ("auto"
 * or a model id) and the second is the spoken language. When the key is "auto", the row marked
 * selected is the model auto mode resolves for that language; otherwise it is the model whose id
 * equals the key. Downloaded models are listed first. A click in either group hands the model id
 * to both callbacks, which the callers use to store the key and start the download.
 */
@Composable
internal fun SttModelPickerDialog(
    currentLanguage: String,
    defaultLanguage: String,
    models: Map<SttModel, ModelManager>,
    onDefaultLanguageChange: (String) -> Unit,
    onCurrentLanguageChange: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Publishes every manager's state once on entry, so models already on disk appear in the
    // downloaded group.
    LaunchedEffect(Unit) {
        models.values.forEach { it.emitState() }
    }

    val keys = remember { models.keys.toList() }
    // combine emits a list in the same order as keys whenever any single download flow emits, but
    // only after each flow has emitted once; until then initialStates is shown.
    val downloaders = remember(models) {
        combine(keys.map { models.getValue(it).downloader }) { it.toList() }
    }
    // Every model counts as not downloaded until the combined flow emits
    val initialStates = remember(keys) { List<Any>(keys.size) { EmptyState.INSTANCE } }
    val allStates = downloaders.collectAsState(initialStates)
    // zip pairs each key with the state at the same position, which holds because both follow the
    // order of keys.
    val statesMap = keys.zip(allStates.value).toMap()

    // The two lists split keys by state. Only DownloadComplete counts as downloaded, so running,
    // failed and unknown states land in the second group, keeping their map order.
    val downloaded = keys.filter { statesMap[it] is DownloadComplete }
    val notDownloaded = keys.filter { statesMap[it] !is DownloadComplete }
    // The model auto mode picks for the spoken language, used only to mark the selection when the
    // stored key is "auto".
    val autoModel = SttModelFactory.resolveLanguage("auto", defaultLanguage)

    SettingsListPanel(
        "Speech model",
        "Used for on-device auto-subtitles",
        onDismiss
    ) {
        items(downloaded) { model ->
            SttModelCard(
                title = modelDisplayName(model),
                subtitle = formatDescription(model),
                selected = if (currentLanguage == "auto") model == autoModel else model.id == currentLanguage,
                // A model with no state yet counts as not downloaded.
                status = statesMap[model] as? ComposeModifier ?: EmptyState.INSTANCE,
                sizeMb = model.sizeMb.toInt(),
                showSize = true,
                onClick = {
                    onDefaultLanguageChange(model.id)
                    onCurrentLanguageChange(model.id)
                }
            )
        }
        // These rows are never shown selected, yet a click still selects the model and starts its
        // download.
        items(notDownloaded) { model ->
            SttModelCard(
                title = modelDisplayName(model),
                subtitle = formatDescription(model),
                selected = false,
                // A model with no state yet counts as not downloaded.
                status = statesMap[model] as? ComposeModifier ?: EmptyState.INSTANCE,
                sizeMb = model.sizeMb.toInt(),
                showSize = true,
                onClick = {
                    onDefaultLanguageChange(model.id)
                    onCurrentLanguageChange(model.id)
                }
            )
        }
    }
}

/**
 * Single-line outlined field in the settings palette. isPassword masks the input; trailingContent,
 * when given, is placed as the trailing icon.
 */
@Composable
fun OnlineSttField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    isPassword: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = trailingContent,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Palette.accent,
            unfocusedBorderColor = Palette.border,
            focusedLabelColor = Palette.accent,
            unfocusedLabelColor = Palette.label,
            cursorColor = Palette.accent,
            focusedTextColor = Palette.text,
            unfocusedTextColor = Palette.text
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    )
}

/**
 * Compact settings screen built on SettingsMasterDetailBody. It reads the same stored settings as
 * SettingsScreen and groups rows into account, help, subtitle, system-information and disclaimer
 * categories. Codec, DRM, memory and storage details load in background effects. listPane and
 * detailPane are forwarded to the body as its close action and its entry-and-selection callback.
 * Picking a subtitle language here also fetches the ML Kit translation model for that language.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SettingsContent(
    listPane: () -> Unit,
    detailPane: () -> Unit,
    topBar: () -> Unit,
    bottomBar: () -> Unit
) {
    val context = LocalContext.current
    // Fetched once from the application entry point and remembered, so reads and writes share one
    // instance.
    val store = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, SecureStorageProvider::class.java).secureStorage()
    }
    // Writes, translator downloads and model downloads all run in this scope and are cancelled
    // with it when the screen leaves the composition.
    val scope = rememberCoroutineScope()

    // Each default is what the UI shows until the store's flow emits its first value; a key that
    // was never written keeps showing the default.
    val translateTarget = store.subtitlePrimaryLang.collectAsState("original").value ?: "original"
    val secondSubtitle = store.subtitleSecondaryLang.collectAsState("off").value ?: "off"
    val translationEngine = store.subtitleTranslateEngine.collectAsState("mlkit").value ?: "mlkit"
    val ollamaEndpoint = store.ollamaTranslateEndpoint.collectAsState("").value ?: ""
    val ollamaModel = store.ollamaTranslateModel.collectAsState("").value ?: ""
    val ollamaKey = store.ollamaTranslateKey.collectAsState("").value ?: ""
    val deeplxEndpoint = store.deeplxTranslateEndpoint.collectAsState("").value ?: ""
    val deeplxKey = store.deeplxTranslateKey.collectAsState("").value ?: ""
    val fontSize by store.subtitleFontSize.collectAsState(null)
    val captionStyle by store.subtitleStyle.collectAsState(null)
    val spokenLanguage = store.sttLanguage.collectAsState("auto").value ?: "auto"
    // Null until the flow emits. findByCode maps this raw code to the option whose label and code
    // feed the split-length row and the fallback picker; an unknown or missing code gives the
    // default option.
    val segmentLengthRaw by store.sttSegmentLength.collectAsState(null)
    val sttAccel = SttModelFactory.findByCode(segmentLengthRaw ?: "")
    val sttModel = store.sttModel.collectAsState("auto").value ?: "auto"
    val perLanguageModels by store.autoModelPerLanguageFlow().collectAsState(emptyMap())
    val autoDownload by store.sttAutoDownload.collectAsState(false)
    val onlineProviders by store.onlineSttProvidersFlow().collectAsState(emptyList())
    val activeOnlineSttId by store.onlineSttActiveId.collectAsState(null)
    // Whether the user has acknowledged that audio goes to the online provider. Selecting a
    // provider before that opens the confirmation dialog instead.
    val onlineConsent by store.onlineSttConsentFlow().collectAsState(false)
    // Non-null (the provider id) while a provider change is waiting for confirmation. The
    // confirmation dialog in the online panel is shown only in that case.
    val pendingProviderState = remember { mutableStateOf<String?>(null) }
    val latencyMode = store.sttLatencyMode.collectAsState("lookahead").value ?: "lookahead"
    val detectionMode = store.sttDetectScope.collectAsState("broad").value ?: "broad"
    val accel = store.sttAccel.collectAsState("cpu").value ?: "cpu"
    // The model that would run for the current key, language and per-language choices; it selects
    // whose download state the toasts follow.
    val activeModel = SttModelFactory.resolveLanguage(sttModel, spokenLanguage, perLanguageModels)

    // Index of the open dialog, or null when none is open. Rows write the same numbers
    // SettingsScreen uses, e.g. 4 model picker, 7 manage models, 13 online model.
    val selectedState = remember { mutableStateOf<Int?>(null) }
    // Bumped after a model is removed or the manage panel closes, so the installed-models summary
    // is read again.
    val selectedTabState = remember { mutableIntStateOf(0) }
    val modelMap = remember {
        // One manager per known speech model, in entry order. Each is built on the application
        // context so it does not hold onto the Activity. The map is built once and reused on
        // every recomposition.
        SttModel.entries.associateWith { ModelManager(context.applicationContext, it) }
    }
    // Key Unit: runs once when this screen enters the composition, so status and summaries
    // reflect what is on disk.
    LaunchedEffect(Unit) {
        modelMap.values.forEach { it.emitState() }
    }
    // The map covers every model, so a resolved model always has a manager here. Only its
    // download status feeds the toasts.
    val activeCatalog = remember(activeModel) { ModelCatalog(mapOf(activeModel to modelMap.getValue(activeModel))) }
    SttModelDownloadToasts(activeCatalog)

    // True on leanback devices. Links are then shown as a QR code instead of being opened, and the
    // device type reads as TV.
    val booleanValue = remember { context.packageManager.hasSystemFeature("android.software.leanback") }
    // Read once by the remembered device-type and screen blocks below, so they describe the
    // configuration at first composition.
    val configuration = LocalConfiguration.current
    val accountEmailState = remember { mutableStateOf("") }
    val accountNameState = remember { mutableStateOf("") }
    val versionState = remember { mutableStateOf("") }
    // Codec capability sections. Until they are loaded the list is empty and the info section
    // shows no extra rows.
    val contextInfoState = remember { mutableStateOf<List<SettingsInfoSection>>(emptyList()) }
    LaunchedEffect(Unit) {
        // Capability probing runs on the IO dispatcher. The finished list replaces the empty one
        // in a single assignment, so the section list never appears half-built.
        contextInfoState.value = withContext(Dispatchers.IO) {
            val info = CodecSupport.probeCapabilities(context)
            // The sections appear in this fixed order, one row per capability entry, labelled
            // "Supported" or "Not supported".
            val toItems: (List<CapabilityEntry>) -> List<SettingsInfoRow> = { entries ->
                entries.map { SettingsInfoRow(it.name, if (it.supported) "Supported" else "Not supported") }
            }
            // Example: a capability entry named "HLS" with supported true becomes the row "HLS" /
            // "Supported" under Streaming Protocols.
            listOf(
                SettingsInfoSection("Streaming Protocols", toItems(info.streaming)),
                SettingsInfoSection("Containers", toItems(info.container)),
                SettingsInfoSection("Video Codecs", toItems(info.videoDecoders)),
                SettingsInfoSection("Audio Codecs", toItems(info.audioDecoders)),
                SettingsInfoSection("Functions", toItems(info.features)),
                SettingsInfoSection("DRM Systems", toItems(info.drm)),
                SettingsInfoSection("Subtitle Formats", toItems(info.subtitles))
            )
        }
    }

    // DRM sections (Clearkey, then Widevine). Captures nothing from context, only the state it
    // fills.
    val runtimeInfoState = remember { mutableStateOf<List<SettingsInfoSection>>(emptyList()) }
    LaunchedEffect(Unit) {
        // Both DRM readers run on the IO dispatcher, and the two sections appear together once
        // both have been read.
        runtimeInfoState.value = withContext(Dispatchers.IO) {
            val clearkeyInfo = readClearKeyDrmInfo()
            val widevineInfo = readWidevineDrmInfo()
            // The Clearkey section always has its four rows.
            val clearkeySection = SettingsInfoSection(
                "Clearkey CDM",
                listOf(
                    SettingsInfoRow("Vendor", clearkeyInfo.vendor),
                    SettingsInfoRow("Version", clearkeyInfo.version),
                    SettingsInfoRow("Max HDCP Level", clearkeyInfo.maxHdcpLevel),
                    SettingsInfoRow("Current HDCP Level", clearkeyInfo.currentHdcpLevel)
                )
            )
            // The six Widevine fields that may be null each become a row only when present, so
            // the Widevine section holds 4 to 10 rows.
            val widevineRows = listOfNotNull(
                SettingsInfoRow("Vendor", widevineInfo.vendor),
                SettingsInfoRow("Version", widevineInfo.version),
                SettingsInfoRow("Max HDCP Level", widevineInfo.maxHdcpLevel),
                SettingsInfoRow("Current HDCP Level", widevineInfo.currentHdcpLevel),
                widevineInfo.systemId?.let { SettingsInfoRow("System ID", it) },
                widevineInfo.securityLevel?.let { SettingsInfoRow("Security Level", it) },
                widevineInfo.resourceRatingTier?.let { SettingsInfoRow("Resource Rating Tier", it) },
                widevineInfo.analogOutputCapabilities?.let { SettingsInfoRow("Analog Output Capabilities", it) },
                widevineInfo.maxNumberOfSessions?.let { SettingsInfoRow("Max Number of Sessions", it) },
                widevineInfo.oemCryptoApiVersion?.let { SettingsInfoRow("OEM Crypto API Version", it) }
            )
            // Clearkey first, then Widevine, which is the order the detail pane draws them in.
            listOf(clearkeySection, SettingsInfoSection("Widevine CDM", widevineRows))
        }
    }

    // Primary ABI with the SDK level, e.g. "arm64-v8a · API 34"; an empty ABI list shows
    // "unknown".
    val architecture = remember {
        val abis = Build.SUPPORTED_ABIS
        val abiName = abis.firstOrNull() ?: "unknown"
        StringBuilder(abiName).append(" \u00b7 API ").append(Build.VERSION.SDK_INT).toString()
    }
    val brandModel = remember { Build.BRAND + " " + Build.MODEL }
    // Falls back to the build id when the display string is blank.
    val deviceBuild = remember {
        val display = Build.DISPLAY
        if (display.isBlank()) Build.ID else display
    }
    val hardware = remember { Build.HARDWARE }
    // The SoC fields exist from API 31 on. trim removes the joining space when one part is empty,
    // and older releases show "Unknown".
    val socModel = remember {
        if (Build.VERSION.SDK_INT >= 31) {
            (Build.SOC_MANUFACTURER + " " + Build.SOC_MODEL).trim()
        } else {
            "Unknown"
        }
    }
    // Device type from system features and the current UI mode
    val deviceType = remember {
        val packageManager = context.packageManager
        val manager = context.getSystemService("uimode") as? UiModeManager
        // A missing UiModeManager counts as mode 1, which matches none of the mode tests below, so
        // the type then comes from system features and screen size alone.
        val currentModeType = manager?.currentModeType ?: 1
        val screenSize = configuration.screenLayout and 0xf
        // Tests run in a fixed order and the first match wins: the automotive feature or mode 3
        // gives the car label, then watch (feature or 6), TV (leanback or 4), VR headset (7),
        // appliance (5), desktop (pc feature or 2) and the embedded feature. Last comes Tablet for
        // size buckets 3 and up, which the screen row labels Large and XLarge, otherwise Phone.
        // Example: mode 1, no features and bucket 2 give Phone.
        if (!packageManager.hasSystemFeature("android.hardware.type.automotive") && currentModeType != 3) {
            if (!packageManager.hasSystemFeature("android.hardware.type.watch") && currentModeType != 6) {
                if (!booleanValue && currentModeType != 4) {
                    if (currentModeType == 7) {
                        "VR Headset"
                    } else if (currentModeType == 5) {
                        "Appliance"
                    } else if (!packageManager.hasSystemFeature("android.hardware.type.pc") && currentModeType != 2) {
                        if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "Embedded"
                        } else if (screenSize >= 3) {
                            "Tablet"
                        } else {
                            "Phone"
                        }
                    } else {
                        "Desktop"
                    }
                } else {
                    "TV"
                }
            } else {
                "Watch"
            }
        } else {
            "Car / Android Auto"
        }
    }
    // Example result: "Normal · 1080×2400 (420dpi) · 60Hz". The size bucket uses the same 1-to-4
    // scale as the Tablet test above.
    val screenInfo = remember {
        val displayMetrics = context.resources.displayMetrics
        val screenSize = configuration.screenLayout and 0xf
        val sizeLabel = when (screenSize) {
            1 -> "Small"
            2 -> "Normal"
            3 -> "Large"
            4 -> "XLarge"
            else -> "Unknown"
        }
        val refreshSuffix: String = try {
            // context.display is used on API 30 and later, the window manager's default display
            // before that. context.display throws for a context not tied to a display; the catch
            // then drops only the refresh-rate part.
            val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
                context.display
            } else {
                val wm = context.getSystemService("window") as? WindowManager
                wm?.defaultDisplay
            }
            // The refresh rate is truncated, so 59.94 Hz shows as 59Hz.
            if (display != null) {
                " \u00b7 " + display.refreshRate.toInt() + "Hz"
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
        StringBuilder(sizeLabel).append(" \u00b7 ").append(displayMetrics.widthPixels).append("\u00d7")
            .append(displayMetrics.heightPixels).append(" (").append(displayMetrics.densityDpi).append("dpi)")
            .append(refreshSuffix).toString()
    }
    // Total RAM in bytes, or 0 when the ActivityManager is unavailable. The subtitle warning skips
    // 0, so an unknown size shows no warning.
    val totalRam = remember {
        val manager = context.getSystemService("activity") as? ActivityManager
        if (manager != null) {
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            info.totalMem
        } else {
            0L
        }
    }
    // Show an ellipsis until the stats task fills in the measured values.
    val ramState = remember { mutableStateOf("\u2026") }
    val storageState = remember { mutableStateOf("\u2026") }
    val dateState = remember { mutableStateOf("") }
    // Polls RAM, storage and the clock once a second while the screen is shown.
    LaunchedEffect(Unit) {
        SystemInfoUpdater(context, totalRam, ramState, storageState, dateState).run()
    }

    // Link confirmation dialog and its texts: the link, the title and the prompt.
    val confirmDialogState = remember { mutableStateOf(false) }
    // The info dialog shows the link as a QR code for devices without a browser.
    val infoDialogState = remember { mutableStateOf(false) }
    // toastState holds the link URL, errorState the confirmation title and noticeState its prompt.
    // routeLink fills all three, and openLink reuses toastState for the QR dialog.
    val toastState = remember { mutableStateOf("") }
    val errorState = remember { mutableStateOf("") }
    val noticeState = remember { mutableStateOf("") }

    // Opens a link. On leanback devices there is no browser, so the link is shown in the info
    // dialog instead; the same happens when no activity can open it.
    val openLink: (String) -> Unit = remember(context) {
        { url ->
            if (booleanValue) {
                toastState.value = url
                infoDialogState.value = true
            } else {
                try {
                    // startActivity throws when no app can open the URL; the catch then shows the
                    // QR dialog for the same link.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {
                    toastState.value = url
                    infoDialogState.value = true
                }
            }
        }
    }
    // Routes a support link (url, title, prompt): on leanback straight to the QR dialog, otherwise
    // through the confirmation dialog first.
    val routeLink: (Any?, Any?, Any?) -> Unit = remember(openLink) {
        { url, title, prompt ->
            if (booleanValue) {
                // Each argument is cast to String, so a non-string argument throws; on leanback
                // only the URL is used.
                openLink(url as String)
            } else {
                toastState.value = url as String
                errorState.value = title as String
                noticeState.value = prompt as String
                confirmDialogState.value = true
            }
        }
    }
    LaunchedEffect(Unit) {
        // Loaded once. Null values become empty strings, and the account card shows empty text
        // until this runs.
        accountEmailState.value = store.getEmail().orEmpty()
        accountNameState.value = store.getUsername().orEmpty()
        versionState.value = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    // Built once. The first two entries have only a body and no title.
    val disclaimers = remember {
        // Paragraph order is display order in the Disclaimer category; one-argument entries have a
        // body and no heading.
        listOf(
            DisclaimerParagraph("This service is ALWAYS FREE. No payments are requested or required."),
            DisclaimerParagraph("We did not authorize any person to sell or produce any TV BOX or device. We don't have any agents or resellers \u2014 Brightlane is a free project for the public community."),
            DisclaimerParagraph(
                "\u2757\ufe0f Disclaimer",
                "Our platform merely displays links to audiovisual content located on servers of third parties and provided and/or transmitted by third parties. We DO NOT host nor transmit any audiovisual content itself and DO NOT control nor influence such content. We cannot accept any liability for the content transmitted by others. Any responsibility for this content lies with those who host or transmit it. We are not affiliated, nor claim to be affiliated, with any of the owners of streams and/or videos. All content is copyright of their respective owners."
            ),
            DisclaimerParagraph(
                "Is This Legal \u2753",
                "As we try to get the majority of our channels from official sources, some links are in a grey zone. While using it shouldn't be of any issue, the legality can be questioned. We don't host or own any source; they are collected from public sources on the Internet."
            ),
            DisclaimerParagraph(
                "\u00a9 Legal",
                "No video files are stored in the app or server. The repository simply contains user-submitted links to publicly available video stream URLs, which to the best of our knowledge have been intentionally made public by the copyright holders. If any links in these playlists infringe on your rights as a copyright holder, they may be removed by sending a pull request or opening an issue. However, note that we have no control over the destination of the link, and just removing the link from the playlist will not remove its contents from the web. Note that linking does not directly infringe copyright because no copy is made on the site providing the link, and thus this is not a valid reason to send a DMCA notice. To remove this content from the web, you should contact the web host that's actually hosting the content (not Brightlane, nor the maintainers of this repository)."
            ),
            DisclaimerParagraph("\ud83d\udd34 We DON'T produce ANY TVBOX or DEVICES, nor are we included in any TVBOX or DEVICES."),
            DisclaimerParagraph(
                "\ud83d\udd34 DMCA Disclaimer",
                "Brightlane Media does not host, store, or distribute any copyrighted content on its servers. The content available on Brightlane Media is sourced from various creators and providers on the internet. We do not claim ownership of any copyrighted materials, and all content is streamed directly from these external sources."
            ),
            DisclaimerParagraph(
                "\ud83d\udd34 No Liability",
                "Brightlane Media does not take responsibility for any copyright infringement committed by its users or third-party sources. Users are solely responsible for ensuring they have the right to access and use the content they stream on the platform."
            ),
            DisclaimerParagraph(
                "\ud83d\udd34 No DMCA Requests",
                "Please refrain from sending DMCA takedown requests to any administrators or individuals associated with Brightlane Media. As stated earlier, we do not host copyrighted content, and any requests of this nature will be invalid. If any links in these playlists infringe on your rights as a copyright holder, they may be removed by sending a pull request or opening an issue. However, note that we have no control over the destination of the link, and just removing the link from the playlist will not remove its contents from the web. To remove this content from the web, you should contact the web host that's actually hosting the content (not Brightlane, nor the maintainers of this repository)."
            )
        )
    }

    // All three panel actions wrap the same router; the index picks the link, title and prompt.
    val dashboardAction: () -> Unit = remember(routeLink) { { SupportLinkAction(routeLink, 2.toByte()).invoke() } }
    // The account category's only tappable row opens its link through the shared router.
    val accountItems = listOf(
        SettingsItem("Open Brightlane Account Dashboard", "dashboard.brightlane.example/public", Icons.Default.Dashboard, dashboardAction)
    )
    // Both texts are empty until the account task has run.
    val accountInfo = NameEmail(accountNameState.value, accountEmailState.value)
    // Passing nameEmail makes the detail pane draw the profile and account-management cards above
    // this category's rows.
    val accountCategory = SettingsCategory("My Account", Icons.Default.AccountCircle, accountItems, nameEmail = accountInfo)
    val telegramAction: () -> Unit = remember(routeLink) { { SupportLinkAction(routeLink, 0.toByte()).invoke() } }
    val faqAction: () -> Unit = remember(routeLink) { { SupportLinkAction(routeLink, 1.toByte()).invoke() } }
    val helpCategory = SettingsCategory(
        "Help & Support",
        Icons.AutoMirrored.Filled.Help,
        listOf(
            SettingsItem("Contact Support", "Join our Telegram channel, @BrightlaneNews", Icons.AutoMirrored.Filled.Help, telegramAction),
            SettingsItem("FAQ", "Frequently asked questions", Icons.Default.QuestionAnswer, faqAction)
        )
    )

    // Warn on devices with less than about 3.5 GB of RAM
    val subtitleWarning: String? = if (1L <= totalRam && totalRam < 3500000000L) {
        "Limited memory on this device (" + fmtGb(totalRam) +
            " RAM). Auto-subtitles run an on-device speech-to-text AI model that needs a lot of memory \u2014 on devices with less than 4 GB RAM it may fail to load or crash playback. This is a hardware limitation, not a bug. For reliable auto-subtitles, 8 GB RAM or more is recommended."
    } else {
        // Reached when RAM is 0 (unknown) or at least 3.5e9 bytes. Example: 3 GiB (3,221,225,472
        // bytes) is below the limit, so the warning shows "3.0 GB"; 4 GiB (4,294,967,296 bytes) is
        // not, so there is no warning. As the category subtitle, the text is drawn as a warning
        // banner.
        null
    }
    // Labels come from CaptionStyles, which receives the raw, possibly null, size and style
    // values.
    val captionSummary = "Size: " + CaptionStyles.getSizeLabel(fontSize) + " \u00b7 Style: " + CaptionStyles.getEdgeLabel(captionStyle)
    // Each row opens its dialog by writing the dialog's number into selectedState.
    val captionItem = SettingsItem("Font size & background", captionSummary, Icons.Default.FormatSize, { selectedState.value = 11 })
    val subtitleLangItem = SettingsItem(
        "Subtitle language",
        "Translate to: " + LanguageNames.getLanguageLabel(translateTarget),
        Icons.Default.Subtitles,
        { selectedState.value = 0 }
    )
    val secondItem = SettingsItem(
        "Second subtitle (dual)",
        LanguageNames.getLanguageLabel(secondSubtitle),
        Icons.Default.Translate,
        { selectedState.value = 1 }
    )
    val engineLabel: String = if (translationEngine == "ollama") {
        // A blank Ollama model adds no suffix, leaving "Ollama / local LLM" alone; with model "m1"
        // the label ends in " · m1".
        val modelValue: String? = ollamaModel.takeUnless { it.isBlank() }
        "Ollama / local LLM" + (if (modelValue != null) " \u00b7 " + modelValue else "")
    } else {
        if (translationEngine == "deeplx") "DeepLX" else "On-device (Google ML Kit)"
    }
    val engineItem = SettingsItem("Translation engine", engineLabel, Icons.Default.Language, { selectedState.value = 12 })
    val sttLangItem = SettingsItem(
        "Speech-to-text language",
        "Spoken language for auto-subtitles: " + LanguageNames.getLanguageLabel(spokenLanguage),
        Icons.Default.RecordVoiceOver,
        { selectedState.value = 2 }
    )
    val accelItem = SettingsItem("Speech processing unit", describeAccelerator(accel), Icons.Default.Memory, { selectedState.value = 10 })
    val probeLabel = if (detectionMode == "fast")
        "CJK + English only \u2014 faster, smaller probe"
    else
        "All languages \u2014 identifies undeclared audio, picks the right model"
    val probeItem = SettingsItem("Language auto-detection", probeLabel, Icons.Default.Search, { selectedState.value = 9 })
    // The label is lowercased with Locale.ROOT so it does not vary with the device language, e.g.
    // an option labelled "Short" gives "Split STT captions into short segments".
    val splitLabel = "Split STT captions into " + sttAccel.label.lowercase(Locale.ROOT) + " segments"
    val splitItem = SettingsItem("Auto-subtitle length", splitLabel, Icons.AutoMirrored.Filled.ShortText, { selectedState.value = 3 })
    val latencyLabel = if (latencyMode == "fast")
        "Fast \u2014 captions finalise sooner; normal audio delay"
    else
        "Lookahead \u2014 captions synced to audio; a little extra delay"
    val latencyItem = SettingsItem("Caption latency", latencyLabel, Icons.Default.Speed, { selectedState.value = 8 })
    // Broad detection passes MULTILINGUAL to the label. Any other mode passes SENSE_VOICE.
    val modelSummary = SttModelFactory.resolveLanguageLabel(
        sttModel, spokenLanguage, perLanguageModels,
        if (detectionMode == "broad") SttModel.MULTILINGUAL else SttModel.SENSE_VOICE
    )
    val modelItem = SettingsItem("Auto-subtitle model", modelSummary, Icons.Default.Tune, { selectedState.value = 4 })
    val perLanguageItem = SettingsItem(
        "Auto model per language",
        "Pick which model auto mode uses for each detected language",
        Icons.Default.Language,
        { selectedState.value = 5 }
    )
    val autoDownloadLabel = if (autoDownload)
        "On \u2014 fetch the best model for a detected language automatically"
    else
        "Off \u2014 only switch between models you've already downloaded"
    val autoDownloadItem = SettingsItem("Auto-download detected model", autoDownloadLabel, Icons.Default.CloudDownload, { selectedState.value = 6 })
    // Read the counter so the summary below refreshes when it changes
    selectedTabState.intValue
    // Recomputed on every recomposition from the managers' ready flags and disk sizes.
    val modelsSummary = installedModelsSummary(modelMap)
    val manageItem = SettingsItem("Manage speech model", modelsSummary, Icons.Default.Storage, { selectedState.value = 7 })
    // An active id that matches no saved provider shows the Off label; a blank provider name shows
    // as "Online".
    val provider = onlineProviders.firstOrNull { it.id == activeOnlineSttId }
    val onlineLabel = if (provider != null) {
        val name = provider.name
        "On \u00b7 " + (if (name.isBlank()) "Online" else name)
    } else {
        "Off \u00b7 use your own cloud STT API key"
    }
    val onlineItem = SettingsItem("Online speech model (BYOK)", onlineLabel, Icons.Default.Cloud, { selectedState.value = 13 })
    // The online item is added last, after the manage item.
    val subtitleList = listOf(
        captionItem, subtitleLangItem, secondItem, engineItem, sttLangItem, accelItem, probeItem,
        splitItem, latencyItem, modelItem, perLanguageItem, autoDownloadItem, manageItem, onlineItem
    )
    // Fixed rows of the System Information card. Date & Time is empty, and RAM and Storage show an
    // ellipsis, until the stats updater writes them.
    val infoList = listOf(
        SettingsInfoRow("Date & Time", dateState.value),
        SettingsInfoRow("Version", versionState.value),
        SettingsInfoRow("Architecture", architecture),
        SettingsInfoRow("Brand & Model", brandModel),
        SettingsInfoRow("Device Build", deviceBuild),
        SettingsInfoRow("Hardware", hardware),
        SettingsInfoRow("SOC Manufacturer & Model", socModel),
        SettingsInfoRow("Type", deviceType),
        SettingsInfoRow("Memory (RAM)", ramState.value),
        SettingsInfoRow("Storage", storageState.value),
        SettingsInfoRow("Screen, Resolution & Refresh", screenInfo)
    )
    // Category order here is display order: account, help, subtitles, system information,
    // disclaimer. The system section has no tappable items. It only shows fixed rows plus the
    // runtime and context lists loaded in the background.
    val categories = listOf(
        accountCategory,
        helpCategory,
        SettingsCategory("Subtitles", Icons.Default.Subtitles, subtitleList, subtitle = subtitleWarning),
        SettingsCategory(
            "System Information",
            Icons.Default.Info,
            emptyList(),
            systemInfo = infoList,
            infoSections = runtimeInfoState.value,
            sections = contextInfoState.value
        ),
        SettingsCategory("Disclaimer", Icons.Default.Gavel, emptyList(), cards = disclaimers)
    )
    // The body receives the categories rebuilt on each recomposition, so summaries and loaded
    // sections appear as soon as their state changes.
    SettingsMasterDetailBody(categories, listPane, detailPane)

    // Enabled only while a dialog index is set; system Back then closes the dialog.
    BackHandler(selectedState.value != null) { selectedState.value = null }
    val dialog = selectedState.value
    if (dialog != null) {
        when (dialog) {
            4 -> {
                // Receives the stored model key and spoken language, already defaulted to "auto".
                // A pick stores the key and starts that model's download.
                SttModelPickerDialog(
                    sttModel,
                    spokenLanguage,
                    modelMap,
                    { key -> scope.launch { store.setSttModel(key) } },
                    { id ->
                        // The picker passes the model id; its manager starts the download.
                        val manager = modelMap.entries.firstOrNull { it.key.id == id }?.value
                        // An id with no manager starts nothing; otherwise prepare runs in the
                        // screen scope.
                        if (manager != null) scope.launch { manager.prepare() }
                    },
                    { selectedState.value = null }
                )
            }
            5 -> {
                SttLanguageModelsPanel(
                    perLanguageModels,
                    { language, model -> scope.launch { store.setAutoModelForLanguage(language, model) } },
                    { selectedState.value = null }
                )
            }
            6 -> {
                SttAutoDownloadPanel(
                    autoDownload,
                    { enabled -> scope.launch { store.setSttAutoDownload(enabled) } },
                    { selectedState.value = null }
                )
            }
            7 -> {
                // Download and delete act on the manager of the given model: delete runs
                // synchronously, while download is launched in the scope.
                SttManageModelsPanel(
                    modelMap,
                    { model -> scope.launch { modelMap.getValue(model).prepare() } },
                    { model ->
                        modelMap.getValue(model).clear()
                        // The summary is computed from the managers rather than observed, so the
                        // counter is bumped to read it again.
                        selectedTabState.intValue++
                    },
                    {
                        // Closing also bumps the counter, so downloads that finished while the
                        // panel was open show up in the summary.
                        selectedState.value = null
                        selectedTabState.intValue++
                    }
                )
            }
            13 -> {
                // Provider panel: edits and removals are stored directly, while picking a provider
                // goes through the consent check.
                OnlineSttPanel(
                    onlineProviders,
                    activeOnlineSttId ?: "",
                    { id ->
                        // Before consent, picking a provider only marks it pending, which opens
                        // the confirmation dialog below.
                        if (!onlineConsent) {
                            pendingProviderState.value = id
                        } else {
                            scope.launch { store.setOnlineSttActive(id) }
                        }
                    },
                    { config -> scope.launch { store.upsertOnlineSttProvider(config) } },
                    { config -> scope.launch { store.removeOnlineSttProvider(config.id) } },
                    { selectedState.value = null }
                )
                // The confirmation dialog is shown while a provider is pending.
                if (pendingProviderState.value != null) {
                    // Continue stores consent before activating the pending id, both in one
                    // coroutine. Dismissing or Cancel drops the pending id and stores nothing.
                    AlertDialog(
                        onDismissRequest = { pendingProviderState.value = null },
                        confirmButton = {
                            TextButton(onClick = {
                                val id = pendingProviderState.value
                                pendingProviderState.value = null
                                scope.launch {
                                    store.setOnlineSttConsent(true)
                                    store.setOnlineSttActive(id)
                                }
                            }) { Text("Continue") }
                        },
                        dismissButton = {
                            TextButton(onClick = { pendingProviderState.value = null }) { Text("Cancel") }
                        },
                        title = { Text("Online speech model") },
                        text = { Text("Audio from the player will be sent to this provider with your API key.") }
                    )
                }
            }
            11 -> {
                SubtitleAppearancePanel(
                    fontSize,
                    captionStyle,
                    { size -> scope.launch { store.setSubtitleFontSize(size) } },
                    { style -> scope.launch { store.setSubtitleStyle(style) } },
                    { selectedState.value = null }
                )
            }
            12 -> {
                // The values here were already defaulted to non-null strings when they were
                // collected.
                TranslateEnginePanel(
                    translationEngine,
                    ollamaEndpoint,
                    ollamaModel,
                    ollamaKey,
                    deeplxEndpoint,
                    deeplxKey,
                    { engine -> scope.launch { store.setTranslationEngine(engine) } },
                    { url, model, key ->
                        scope.launch { store.setOllamaTranslateConfig(url as String?, model as String?, key as String?) }
                    },
                    { url: String?, key: String? -> scope.launch { store.setDeeplxTranslateConfig(url, key) } },
                    { selectedState.value = null }
                )
            }
            else -> {
                // Any index not listed falls through to the segment-length picker.
                val title = when (dialog) {
                    0 -> "Subtitle language"
                    1 -> "Second subtitle (dual)"
                    2 -> "Speech-to-text language"
                    8 -> "Caption latency"
                    9 -> "Language auto-detection"
                    10 -> "Speech processing unit"
                    else -> "Auto-subtitle length"
                }
                val options: List<AccelerationOption> = when (dialog) {
                    0 -> LanguageNames.subtitleLanguageOptions.value as List<AccelerationOption>
                    1 -> LanguageNames.secondSubtitleOptions.value as List<AccelerationOption>
                    2 -> LanguageNames.sttLanguageOptions.value as List<AccelerationOption>
                    8 -> listOf(
                        AccelerationOption("lookahead", "Lookahead  (best sync \u2014 buffers audio ahead)"),
                        AccelerationOption("fast", "Fast  (captions sooner \u2014 less added delay)")
                    )
                    9 -> listOf(
                        AccelerationOption("broad", "All languages  (identify any spoken language)"),
                        AccelerationOption("fast", "CJK + English  (faster; Chinese/Japanese/Korean/English)")
                    )
                    10 -> accelerationOptions()
                    else -> buildModelSummaries()
                }
                val selected: String = when (dialog) {
                    0 -> translateTarget
                    1 -> secondSubtitle
                    2 -> spokenLanguage
                    8 -> latencyMode
                    9 -> detectionMode
                    10 -> accel
                    else -> sttAccel.code
                }
                // Confirming writes the setting picked by the index, then closes the picker right
                // after the write is launched. Dismissing only touches the selection state.
                OptionPickerPanel(
                    title,
                    options,
                    selected,
                    { key ->
                        when (dialog) {
                            // Each index stores the chosen key under its own setting; indexes 0
                            // and 1 go to the subtitle-language branch below.
                            2 -> scope.launch { store.setSttLanguage(key) }
                            3 -> scope.launch { store.setSttSegmentLength(key) }
                            8 -> scope.launch { store.setSttLatencyMode(key) }
                            9 -> scope.launch { store.setSttDetectScope(key) }
                            10 -> scope.launch { store.setSttAccel(key) }
                            // Every other index stores a subtitle language: 0 the translate
                            // target, any other the second subtitle.
                            else -> scope.launch {
                                if (dialog == 0) store.setSubtitlePrimaryLang(key) else store.setSubtitleSecondaryLang(key)
                                // "original" (no translation) and "off" (no second subtitle) are
                                // not languages; for any other code the translator model is
                                // fetched.
                                if (key.isNotBlank() && key != "original" && key != "off") {
                                    // MlTranslator reads its components from MlKitContext, which
                                    // must be set up first.
                                    withContext(Dispatchers.IO) { MlKitContext.initializeIfNeeded(context) }
                                    // close2 runs in finally, so the translator is released
                                    // whether the download finishes or throws.
                                    val translator = MlTranslator()
                                    try {
                                        translator.downloadModel(key)
                                    } finally {
                                        translator.close2()
                                    }
                                }
                            }
                        }
                        // Closing does not wait for the write or the model download, which keep
                        // running in the screen scope.
                        selectedState.value = null
                    },
                    { selectedState.value = null }
                )
            }
        }
    }
    // The confirm dialog can be open at the same time as a picker. Its title and text each read
    // their own state.
    if (confirmDialogState.value) {
        // Link confirmation: Open closes it and passes the stored URL to openLink, which opens an
        // app for it or, if that fails, shows the QR dialog.
        AlertDialog(
            onDismissRequest = { confirmDialogState.value = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDialogState.value = false
                    openLink(toastState.value)
                }) { Text("Open") }
            },
            dismissButton = {
                Button(onClick = { confirmDialogState.value = false }) { Text("Cancel") }
            },
            title = { Text(errorState.value, fontWeight = FontWeight.Bold) },
            text = { Text(noticeState.value) }
        )
    }
    // The info dialog shows the link as a QR code and as text. The text stays empty until a link
    // handler sets it.
    if (infoDialogState.value) {
        AlertDialog(
            onDismissRequest = { infoDialogState.value = false },
            confirmButton = {
                Button(onClick = { infoDialogState.value = false }) { Text("OK") }
            },
            title = { Text("Open on another device") },
            text = {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Scan this QR code with your phone to open the link",
                        modifier = Modifier.padding(bottom = 16.dp),
                        textAlign = TextAlign.Center
                    )
                    // Uri.encode escapes the link, so characters such as & or ? in it are not read
                    // as parameters of the QR request. The QR image is rendered by an online
                    // service and loaded by Glide.
                    GlideImage(
                        model = "https://api.qrserver.com/v1/create-qr-code/?size=300x300&data=" + Uri.encode(toastState.value),
                        contentDescription = "QR Code",
                        modifier = Modifier
                            .size(300.dp)
                            .padding(16.dp)
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(8.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        toastState.value,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.Gray,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )
    }
}

/**
 * A picker panel of (id, label) options, the option whose id equals [selected] marked. Picking a
 * row calls [onSelect] with its id; back calls [onDismiss].
 */
@Composable
fun OptionPickerPanel(
    title: String,
    options: List<AccelerationOption>,
    selected: String?,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Rows appear in the order of options, each with an empty description. A selected value that
    // matches no id, or null, marks no row.
    SettingsPanel(title = title, subtitle = null, onBack = onDismiss) {
        for (option in options) {
            SettingsRadioRow(option.label, "", selected = option.id == selected) { onSelect(option.id) }
        }
    }
}

/**
 * Selectable preset row. Focus takes precedence over selection: a focused row gets a 30% accent
 * fill and a 2dp accent border, a selected one a 16% fill, and others the surface colour. A
 * selected row adds a check badge at the end, and a blank note adds no second line.
 */
@Composable
fun OnlineSttPresetRow(
    preset: OnlineSttPreset,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val accent = ColorTokens.accent
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                when {
                    focused -> accent.copy(alpha = 0.3f)
                    selected -> accent.copy(alpha = 0.16f)
                    else -> ColorTokens.surface
                }
            )
            .border(
                if (focused) 2.dp else 0.dp,
                if (focused) accent else Color.Transparent,
                RoundedCornerShape(12.dp),
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                preset.label,
                color = ColorTokens.textPrimary,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (preset.note.isNotBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(preset.note, color = ColorTokens.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (selected) {
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(accent),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Default.Check, "Selected", modifier = Modifier.size(15.dp), tint = Color.White)
            }
        }
    }
}

// ── Model download/delete screen ─────────────────────────────────────────────

internal fun installedModelsSummary(models: Map<SttModel, ModelManager>): String {
    // Only managers reporting ready count as installed, e.g. two ready models give "2 installed ·
    // <total> MB on device · tap to manage"; none gives the download prompt.
    val installed = models.values.filter { it.isReady() }
    if (installed.isEmpty()) return "No speech models downloaded · tap to view all"
    val totalBytes = installed.sumOf { it.diskSize() }
    return "${installed.size} installed  ·  ${formatMb(totalBytes)} MB on device · tap to manage"
}

/**
 * Manage panel listing every model: installed ones first under their own label, the rest under
 * "Available to download", each with a download or re-download action and, where allowed, delete.
 * Download states come from one combined flow in key order, while disk sizes are read from the
 * managers, not observed.
 */
@Composable
internal fun SttManageModelsPanel(
    models: Map<SttModel, ModelManager>,
    onDownload: (key: SttModel) -> Unit,
    onDelete: (key: SttModel) -> Unit,
    onDone: () -> Unit,
) {
    // Publishes every manager's state once on entry so the grouping starts from what is on disk.
    LaunchedEffect(Unit) {
        models.values.forEach { it.emitState() }
    }
    val keys = remember { models.keys.toList() }
    // Every model's download state as one list, in the order of keys.
    val combinedStates = remember(models) {
        combine(keys.map { models.getValue(it).downloader }) { it.toList() }
    }
    // Every model counts as not installed until the combined flow emits.
    val initialStates = remember(keys) { List<Any>(keys.size) { EmptyState.INSTANCE } }
    val states by combinedStates.collectAsState(initialStates)
    val stateByKey = keys.zip(states).toMap()
    // List equality is structural, so a recomposition that produces the same flags keeps the
    // remembered sizes instead of reading disk again.
    val installedFlags = states.map { it is DownloadComplete }
    // Sizes are read again whenever a model becomes installed or removed.
    val sizes = remember(installedFlags) { keys.associateWith { models.getValue(it).diskSize() } }
    val installed = keys.filter { stateByKey[it] is DownloadComplete }
    val notInstalled = keys.filter { stateByKey[it] !is DownloadComplete }
    // Sums the sizes of every model, installed or not, so bytes kept on disk by a model that is
    // not complete also count in the header.
    val totalBytes = sizes.values.sum()

    SettingsListPanel(
        title = "Manage speech models",
        subtitle = if (installed.isEmpty()) "No speech models downloaded yet"
                   else "${installed.size} installed  ·  ${formatMb(totalBytes)} MB on device",
        onBack = onDone,
    ) {
        if (installed.isNotEmpty()) {
            item { SettingsSectionLabel("Installed") }
            items(installed) { key ->
                SttManageRow(
                    formatDescription(key),
                    modelDisplayName(key),
                    stateByKey[key] as? ComposeModifier ?: EmptyState.INSTANCE,
                    sizes[key] ?: 0L,
                    key.sizeMb.toInt(),
                    { onDownload(key) },
                    { onDelete(key) }
                )
            }
        }

        if (notInstalled.isNotEmpty()) {
            // The divider appears only when both groups are present.
            if (installed.isNotEmpty()) item { SettingsSectionDivider() }
            // The label is passed spacer = true only when no installed group comes before it.
            item { SettingsSectionLabel("Available to download", spacer = installed.isEmpty()) }
            items(notInstalled) { key ->
                SttManageRow(
                    formatDescription(key),
                    modelDisplayName(key),
                    stateByKey[key] as? ComposeModifier ?: EmptyState.INSTANCE,
                    sizes[key] ?: 0L,
                    key.sizeMb.toInt(),
                    { onDownload(key) },
                    { onDelete(key) }
                )
            }
        }
    }
}

/**
 * Removes every " — " in the model name and trims, e.g. "Base — " gives "Base".
 */
fun modelDisplayName(item: SttModel): String = item.name.replace(" — ", "").trim()

/**
 * Examples: 0 or a negative value gives "…", 2,500,000 gives "2.5 MB/s" and 640,000 gives "640
 * KB/s". Locale.US keeps the decimal point a period on every device.
 */
fun formatSpeed(bytesPerSec: Long): String = when {
    bytesPerSec <= 0 -> "…"
    bytesPerSec >= 1_000_000 -> String.format(Locale.US, "%.1f MB/s", bytesPerSec / 1_000_000.0)
    else                     -> String.format(Locale.US, "%.0f KB/s", bytesPerSec / 1_000.0)
}

/**
 * Divides by 2^30 and rounds to one decimal, e.g. 3,221,225,472 bytes give "3.0 GB".
 */
fun fmtGb(bytes: Long): String = String.format(Locale.US, "%.1f GB", bytes / (1L shl 30).toDouble())

/**
 * Small icon-only button. While focused, its background takes a tint of the accent
 * color and a rounded accent border is drawn.
 */
@Composable
fun SttRowIconButton(
        icon: ImageVector,
        description: String,
        color: Color,
        onClick: () -> Unit,
) {
    val accent = ColorTokens.primary
    var isFocused by remember { mutableStateOf(false) }
    Box(
            modifier =
                    ComposeSpacing.clipRoundedCorner(Modifier.size(44.dp), 10f)
                            .background(
                                    if (isFocused) accent.copy(alpha = 0.3f) else Color.Transparent
                            )
                            .then(
                                    if (isFocused) Modifier.border(2.dp, accent, RoundedCornerShape(10.dp))
                                    else Modifier.border(0.dp, Color.Transparent, RoundedCornerShape(10.dp))
                            )
                            .onFocusChanged { isFocused = it.isFocused }
                            .clickable { onClick() },
            contentAlignment = Alignment.Center,
    ) { Icon(imageVector = icon, contentDescription = description, tint = color) }
}

/** One saved online STT provider, followed by its edit and delete buttons. */
@Composable
fun OnlineProviderRow(
        provider: OnlineSttProvider,
        isSelected: Boolean,
        onClick: () -> Unit,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
) {
    val accent = ColorTokens.primary
    // focusGroup makes the main row and its two icon buttons one group for focus traversal.
    Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 3.dp).focusGroup(),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tracks focus of the main row only; the icon buttons track their own.
        var isFocused by remember { mutableStateOf(false) }
        Row(
                modifier =
                        ComposeSpacing.clipRoundedCorner(Modifier.weight(1f), 12f)
                                .background(
                                        if (isFocused) accent.copy(alpha = 0.3f)
                                        else if (isSelected) accent.copy(alpha = 0.16f)
                                        else ColorTokens.surfaceVariant
                                )
                                .then(
                                        if (isFocused) Modifier.border(2.dp, accent, RoundedCornerShape(12.dp))
                                        else Modifier.border(0.dp, Color.Transparent, RoundedCornerShape(12.dp))
                                )
                                .onFocusChanged { isFocused = it.isFocused }
                                .clickable { onClick() }
                                .padding(start = 14.dp, top = 9.dp, end = 4.dp, bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                        text = provider.name.takeIf { it.isNotBlank() } ?: "(unnamed)",
                        color = ColorTokens.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                )
                // Second-line example: type label "X", model "m1" and language "en" give "X · m1 ·
                // en". A blank model shows "no model", and a null or blank language adds nothing.
                // Enabled providers use the active colour and disabled ones the inactive colour.
                val modelPart = provider.model.ifBlank { "no model" }
                val langPart = provider.language?.takeIf { it.isNotBlank() }?.let { "  ·  $it" } ?: ""
                Text(
                        text = "${provider.type.label}  ·  $modelPart$langPart",
                        color = if (provider.enabled) ColorTokens.active else ColorTokens.inactive,
                        style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        FocusableRowIcon(Icons.Default.Edit, "Edit", ColorTokens.active, accent, onEdit)
        FocusableRowIcon(Icons.Default.Delete, "Delete", ColorTokens.inactive, accent, onDelete)
    }
}

// Composables of the settings screen: a panel for the translation engine, a focusable
// row for one settings category, and two small helpers that read state values.
@Composable
fun TranslateEnginePanel(
    description: String,
    currentEngine: String,
    currentSource: String,
    currentTarget: String,
    deeplxKey: String,
    deeplxUrl: String,
    deepLoaded: (String) -> Unit,
    rowButtonModifier: (Any?, Any?, Any?) -> Any?,
    engineConfig: (String?, String?) -> Unit,
    onHeaderClick: () -> Unit,
) {
    // Each edit state is keyed on its incoming value, so when the stored value changes the field
    // restarts from it and drops an unsaved edit.
    val selectedEngine = remember(currentEngine) { mutableStateOf(currentEngine) }
    val selectedSource = remember(currentSource) { mutableStateOf(currentSource) }
    val selectedTarget = remember(currentTarget) { mutableStateOf(currentTarget) }
    val deeplxKeyState = remember(deeplxKey) { mutableStateOf(deeplxKey) }
    val deeplxUrlState = remember(deeplxUrl) { mutableStateOf(deeplxUrl) }
    val dropdownExpanded = remember { mutableStateOf(false) }
    val showKey = remember { mutableStateOf(false) }
    // The first argument carries the stored engine key from the callers and is compared here to
    // set the two engine flags.
    val isOllama = description == "ollama"
    val isDeeplx = description == "deeplx"
    // The list content is rebuilt only when a callback, a flag or one of the state objects
    // changes.
    val content = remember(
        deepLoaded, isOllama, isDeeplx, deeplxKeyState, deeplxUrlState,
        engineConfig, selectedEngine, selectedSource, selectedTarget, rowButtonModifier
    ) {
        LazyPageListContent(
            isDeeplx, isOllama, deepLoaded as (Any?) -> Any?, deeplxKeyState, deeplxUrlState, showKey,
            engineConfig, selectedEngine, selectedSource, selectedTarget,
            dropdownExpanded, rowButtonModifier
        )
    }
    SettingsListPanel(
        "Translation engine",
        "How subtitles are translated",
        onHeaderClick,
        content as LazyListScope.() -> Unit,
    )
}

/**
 * Sidebar row for one category. The selected flag takes precedence: it gives the lighter fill and
 * an accent border, while focused alone gives a darker fill and an accent dot; either flag makes
 * icon and title white and semibold. databasePageRowHeight switches to tighter padding, a 20dp
 * icon and 14sp text. As SettingsMasterDetailBody calls it, selected receives the sidebar focus
 * highlight and focused receives whether the row is the current category.
 */
@Composable
fun SettingsCategoryRow(
    category: SettingsCategory,
    selected: Boolean,
    focused: Boolean,
    databasePageRowHeight: Boolean,
    fr: FocusRequester,
    onClick: () -> Unit,
    focusHandler: (Boolean) -> Unit,
    keyHandler: (KeyEvent) -> Boolean,
    modifier: Modifier = Modifier,
) {
    val accent = Color(0xFF4A90E2)
    val rowBackground = when {
        selected -> Color(0xFF2A2A2A)
        focused -> Color(0xFF1E1E1E)
        else -> Color.Transparent
    }
    // The requester is attached to this row and handed to the focus action together with a
    // coroutine scope tied to the row.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    val focusAction = remember(coroutineScope, bringIntoViewRequester, focusHandler) {
        MultiLambda(coroutineScope, focusHandler, bringIntoViewRequester, 12.toByte()) as (FocusState) -> Unit
    }
    val clickAction = remember(onClick) { ClickAction(onClick, 0.toByte()) }
    // The requester, the focus observer and the key handler all come before clickable, whose focus
    // target they refer to.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .let { ComposeSpacing.clipRoundedCorner(it, 12f) }
            .background(rowBackground)
            .focusRequester(fr)
            .onFocusChanged(focusAction)
            .onKeyEvent(keyHandler)
            .clickable(onClick = clickAction::onClick)
            .then(
                if (selected) Modifier.border(2.dp, accent, RoundedCornerShape(12.dp))
                else Modifier
            )
            .padding(horizontal = if (databasePageRowHeight) 13.dp else 16.dp, vertical = if (databasePageRowHeight) 12.dp else 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = category.icon,
            contentDescription = category.title,
            modifier = Modifier.size(if (databasePageRowHeight) 20.dp else 24.dp),
            tint = if (selected || focused) Color.White else Color(0xFFB0B0B0),
        )
        Spacer(modifier = Modifier.width(if (databasePageRowHeight) 10.dp else 16.dp))
        Text(
            text = category.title,
            modifier = Modifier.weight(1f),
            color = if (selected || focused) Color.White else Color(0xFFE0E0E0),
            fontSize = if (databasePageRowHeight) 14.sp else 16.sp,
            fontWeight = if (selected || focused) FontWeight.SemiBold else FontWeight.Medium,
        )
        // Small accent dot shown while the row is focused
        if (focused) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .let { ComposeSpacing.clipRoundedCorner(it, 4f) }
                    .background(accent)
            )
        }
    }
}

/**
 * Unchecked cast: a value of another type throws ClassCastException.
 */
fun readStateValue(state: State<*>): ComposeModifier = state.value as ComposeModifier

fun readStateList(state: MutableState<*>): List<*> = state.value as List<*>

/**
 * Two-pane settings body. On the left is a scrollable column of category rows. On the right are
 * the selected category's title, optional warning, account cards, info cards, disclaimer cards and
 * setting cards. The D-pad moves Up and Down within a pane, Right into the detail pane and Left
 * back to the category last focused. closeOverlay runs on Back from a category row;
 * onOpenStreamingProfile runs on entry and on every category or card selection.
 */
@Composable
fun SettingsMasterDetailBody(
    rootCategories: List<SettingsCategory>,
    closeOverlay: () -> Unit,
    onOpenStreamingProfile: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // small and normal screens without leanback get the compact layout
    val isTabletUi = remember {
        val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val layoutIsTablet = (screenLayout == Configuration.SCREENLAYOUT_SIZE_SMALL) || (screenLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL)
        val hasLeanback = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        layoutIsTablet && !hasLeanback
    }

    // selectedIndex picks the category shown on the right; focusedIndex is the category row that
    // Left returns to.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var focusedIndex by remember { mutableIntStateOf(0) }
    // sidebarFocused is set true when the detail pane is entered (by Right, a category click or a
    // card's callback) and false when a category row's focus handler fires with true or Left
    // returns to a row.
    var sidebarFocused by remember  { mutableStateOf(false) }

    // Index of the highlighted card in the detail pane; reset to 0 when Right enters a pane with
    // cards.
    var rightScrollIndex by remember { mutableIntStateOf(0) }

    val sidebarWidth: Dp = if (isTabletUi) 188.dp else 300.dp

    val categories = rootCategories

    // One requester per category, recreated only when the category count changes.
    val categoryRequesters = remember(categories.size) {
        categories.map { FocusRequester() }
    }

    val selected = categories.getOrNull(selectedIndex)
    val selectedItems = selected?.items ?: emptyList()

    // Recreated when the selected category or its item count changes, so indexes match the cards
    // drawn.
    val selectedItemRequesters = remember(selectedIndex, selectedItems.size) {
        selectedItems.map { FocusRequester() }
    }

    // On entry, the callback runs and the first category row is asked for focus; runCatching
    // absorbs the failure if the row is not attached yet.
    LaunchedEffect(Unit) {
        onOpenStreamingProfile()
        runCatching { categoryRequesters.firstOrNull()?.requestFocus() }
    }

    val leftListState = rememberScrollState()
    val rightListState = rememberScrollState()

    // Each change of category scrolls the detail pane back to the top.
    LaunchedEffect(selectedIndex) {
        rightListState.scrollTo(0)
    }

    val coroutineScope = rememberCoroutineScope()

    val listRequester = remember { FocusRequester() }

    val hasItems = selectedItems.isNotEmpty()

    // When the detail pane is entered on a category without cards, the pane itself takes focus so
    // Up and Down can scroll it by pages. The effect runs after composition, by which point the
    // modifier below has attached the pane's requester.
    LaunchedEffect(sidebarFocused , hasItems , selectedIndex) {
        // a category without items takes focus on the detail pane itself
        if (sidebarFocused && !hasItems) {
            runCatching { listRequester.requestFocus() }
        }
    }

    Row(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A)),
    ) {
        Column(
            Modifier
                .width(sidebarWidth)
                .fillMaxHeight()
                .background(Color(0xFF0D0D0D))
                .verticalScroll(leftListState)
                .padding(horizontal = if (isTabletUi) 10.dp else 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Settings",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                modifier = Modifier.padding(start = 8.dp, bottom = 16.dp),
            )
            // Example: with focus on row 2 in the sidebar, row 2 gets the highlight. After Right,
            // sidebarFocused is true and no row is highlighted, while row 2 keeps the look it gets
            // as the current category.
            categories.forEachIndexed { index, cat ->
                val hasFoc = !sidebarFocused && focusedIndex == index
                SettingsCategoryRow(
                    cat,
                    hasFoc,
                    selectedIndex == index,
                    isTabletUi,
                    categoryRequesters[index],
                    {
                        // This handler selects the category and hands focus state to the detail
                        // pane. The tapped row takes focus first, so that an empty category's detail
                        // pane, whose target goes with the selection, hands it to no other row.
                        categoryRequesters[index].requestFocus()
                        onOpenStreamingProfile()
                        selectedIndex = index
                        focusedIndex = index
                        sidebarFocused = true
                    },
                    { focused ->
                        // This handler selects the category while focus stays in the sidebar. The row
                        // calls it on focus loss too, which selects nothing.
                        if (focused) {
                            onOpenStreamingProfile()
                            focusedIndex = index
                            selectedIndex = index
                            sidebarFocused = false
                        }
                    },
                    { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else when (event.key) {
                            // Up and Down stop at the first and last category, returning false
                            // there so the event is left unhandled.
                            Key.DirectionUp -> if (index > 0) {
                                categoryRequesters[index - 1].requestFocus()
                                true
                            } else false
                            Key.DirectionDown -> if (index < categories.lastIndex) {
                                categoryRequesters[index + 1].requestFocus()
                                true
                            } else false
                            // Right on a category with cards focuses its first card. On one
                            // without cards only sidebarFocused changes, and the effect above then
                            // focuses the pane. The key counts as handled either way.
                            Key.DirectionRight -> {
                                if (categories[index].items.isNotEmpty()) {
                                    rightScrollIndex = 0
                                    selectedItemRequesters.firstOrNull()?.requestFocus()
                                }
                                sidebarFocused = true
                                true
                            }
                            // Back from any category row closes through closeOverlay.
                            Key.Back -> {
                                closeOverlay()
                                true
                            }
                            else -> false
                        }
                    },
                )
            }
        }

        // ---------------- Right detail pane ----------------
        val detailFocusModifier = if (!hasItems && sidebarFocused) {
            // The pane is focusable and handles keys only while it is entered on a category
            // without cards; otherwise the cards handle focus and the pane is a plain column.
            Modifier
                .focusRequester(listRequester)
                .onKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) {
                        false
                    } else when (event.key) {
                        // Up and Down scroll by one viewport height, e.g. a 900px pane scrolls
                        // 900px per press, animated in the body's scope.
                        Key.DirectionUp -> {
                            coroutineScope.launch {
                                rightListState.animateScrollBy(-rightListState.viewportSize.toFloat())
                            }
                            true
                        }
                        Key.DirectionDown -> {
                            coroutineScope.launch {
                                rightListState.animateScrollBy(rightListState.viewportSize.toFloat())
                            }
                            true
                        }
                        // Left returns focus to the category row last focused; getOrNull ignores
                        // an index outside the list.
                        Key.DirectionLeft -> {
                            sidebarFocused = false
                            categoryRequesters.getOrNull(focusedIndex)?.requestFocus()
                            true
                        }
                        else -> false
                    }
                }
                .focusable()
        } else {
            Modifier
        }
        Column(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .then(detailFocusModifier)
                .verticalScroll(rightListState)
                .padding(horizontal = if (isTabletUi) 16.dp else 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val title = categories.getOrNull(selectedIndex)?.title ?: ""
            Text(
                text = title,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.White,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            // A category subtitle is drawn as a warning banner, e.g. the low-RAM notice.
            categories.getOrNull(selectedIndex)?.subtitle?.let { header ->
                WarningBannerCard(header, isTabletUi)

            }
            // Only a category carrying nameEmail gets the profile and account-management cards.
            categories.getOrNull(selectedIndex)?.nameEmail?.let { nameEmail ->

                AccountProfileCard(nameEmail, isTabletUi)
                AccountManagementCard(isTabletUi)
            }
            categories.getOrNull(selectedIndex)?.let { category ->
                category.systemInfo?.let { sysInfo ->
                    SystemInfoCard(rows = sysInfo, compact = isTabletUi, title = category.systemTitle)
                }
            }

            // Each group of sections is drawn only when non-empty, so the codec and DRM lists
            // appear once their background loads finish; the optional heading comes before the
            // group.
            val infoSections = categories.getOrNull(selectedIndex)?.infoSections.orEmpty()
            if (infoSections.isNotEmpty()) {
                categories.getOrNull(selectedIndex)?.heading?.let { heading ->
                    Text(
                        text = heading,
                        color = Color.White,
                        fontSize = if (isTabletUi) 16.sp else 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                    )
                }
                infoSections.forEach { section ->
                    SystemInfoCard(rows = section.rows as List<SettingsInfoRow>, compact = isTabletUi, title = section.title)
                }
            }

            val cardSections = categories.getOrNull(selectedIndex)?.sections.orEmpty()
            if (cardSections.isNotEmpty()) {
                categories.getOrNull(selectedIndex)?.subheading?.let { subheading ->
                    Text(
                        text = subheading,
                        color = Color.White,
                        fontSize = if (isTabletUi) 16.sp else 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                    )
                }
                cardSections.forEach { section ->
                    SystemInfoCard(rows = section.rows as List<SettingsInfoRow>, compact = isTabletUi, title = section.title)
                }
            }

            categories.getOrNull(selectedIndex)?.let { category ->
                category.cards?.let { cards ->
                    DisclaimerCard(cards, isTabletUi)
                }
            }

            // A card is highlighted only while the detail pane is entered and the card is the
            // current one; its callback makes it current.
            selectedItems.forEachIndexed { itemIndex, item ->
                val isSelectedRow = sidebarFocused && rightScrollIndex == itemIndex

                SettingsItemCard(
                    item,
                    isSelectedRow,
                    selectedItemRequesters[itemIndex],
                    {
                        onOpenStreamingProfile()
                        rightScrollIndex = itemIndex
                        sidebarFocused = true
                    },
                    { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else when (event.key) {
                            // Up and Down stop at the first and last card, leaving the event
                            // unhandled there.
                            Key.DirectionUp -> if (itemIndex > 0) {
                                selectedItemRequesters.getOrNull(itemIndex - 1)?.requestFocus()
                                true
                            } else false
                            Key.DirectionDown -> if (itemIndex < selectedItems.lastIndex) {
                                selectedItemRequesters.getOrNull(itemIndex + 1)?.requestFocus()
                                true
                            } else false
                            // Left from any card returns focus to the category row last focused.
                            Key.DirectionLeft -> {
                                sidebarFocused = false
                                categoryRequesters.getOrNull(focusedIndex)?.requestFocus()
                                true
                            }
                            else -> false
                        }
                    },
                    isTabletUi,
                )
            }
        }
    }
}

/**
 * Full-width dialog panel with a title and a hint. showDialog starts false, and a launched effect
 * sets it true right after the first composition, so the content sees a false-to-true change. A
 * second effect handles focus through focusRequester. Dismissing the dialog calls onDismiss, and
 * onSelect is handed to the content.
 */
@Composable
fun SttSidePanel(
    title: String,
    hint: String,
    onDismiss: () -> Unit,
    onSelect: (Any?) -> Unit,
) {
    val showDialog = remember { mutableStateOf(false) }
    val sidePanelEffect = remember<suspend kotlinx.coroutines.CoroutineScope.() -> Unit> { { showDialog.value = true } }
    LaunchedEffect(Unit, block = sidePanelEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    val focusRequester = remember { FocusRequester() }
    val delayedFocus = remember { RequestFocusLambda(focusRequester, null, 3) }
    LaunchedEffect(Unit, block = delayedFocus as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // usePlatformDefaultWidth = false lets the content span the window width instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The panel body (scrim and sliding panel) is ComposeLambda7's default kind.
        val content = remember(showDialog, onDismiss, focusRequester, onSelect, title, hint) {
            // The content object is remembered with every input it captures, so it is rebuilt only
            // when one of them changes.
            ComposeLambda7(showDialog, onDismiss, focusRequester, onSelect, title, hint, 7)
        }
        content(currentComposer, 0)
    }
}

fun readStringState(state: MutableState<String>): String {
    return state.value
}

/**
 * Manage row for one model; the state chooses the status line and the actions. A running download
 * shows a progress bar and percent text with no buttons. A failure shows an error with Retry. A
 * complete model shows its measured size with Re-download. Any other state shows the approximate
 * size with Download. Delete appears for a complete model or for any model with bytes on disk.
 */
@Composable
fun SttManageRow(
    title: String,
    subtitle: String,
    downloadState: ComposeModifier,
    sizeBytes: Long,
    approxSizeMb: Int,
    onRetry: () -> Unit,
    onDelete: () -> Unit,
) {
    val accentColor = ColorTokens.accent
    val isDownloading = downloadState is DownloadState
    val isDownloaded = downloadState is DownloadComplete
    val isFailed = downloadState is DownloadFailed
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(vertical = Dp(3.0f))
        .let { ComposeSpacing.clipRoundedCorner(it, 12.0f) }
        .background(ColorTokens.cardBackground)
        .padding(Dp(12.0f), Dp(9.0f))
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconColor = if (isDownloaded) accentColor else ColorTokens.textSecondary
        Icon(Icons.Default.ViewInAr, null, Modifier.size(Dp(22.0f)), iconColor)
        Spacer(Modifier.width(Dp(12.0f)))
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                title,
                color = ColorTokens.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            // An empty subtitle adds no Text.
            if (subtitle.length > 0) {
                Text(
                    subtitle,
                    color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            if (isDownloading) {
                Spacer(Modifier.height(Dp(6.0f)))
                val downloading = downloadState as DownloadState
                // The supplier reads the progress of the state passed in; a new state object gives
                // a new supplier.
                val progressProvider = remember(downloadState) { { downloading.progress } }
                val trackColor = ColorTokens.progressTrack
                LinearProgressIndicator(
                    progress = progressProvider,
                    modifier = Modifier.fillMaxWidth(),
                    color = accentColor,
                    trackColor = trackColor,
                )
                Spacer(Modifier.height(Dp(3.0f)))
                val extracting = downloading.extracting
                val progress = downloading.progress
                // Example: progress 0.427 while extracting gives "Unpacking · 42%"; while
                // downloading at 1,500,000 B/s it gives "42% · <done> / <total> MB · 1.5 MB/s".
                // toInt truncates, so 0.999 shows 99%.
                val statusText = if (extracting) {
                    val percent = (progress * 100.0f).toInt()
                    "Unpacking  ·  " + percent + "%"
                } else {
                    val downloadedMb = formatMb(downloading.downloadedBytes)
                    val totalMb = formatMb(downloading.totalBytes)
                    val speedText = formatSpeed(downloading.bytesPerSec)
                    val builder = StringBuilder()
                        .append((progress * 100.0f).toInt())
                        .append("%  ·  ")
                        .append(downloadedMb)
                        .append(" / ")
                        .append(totalMb)
                    builder.append(" MB  ·  ").append(speedText).toString()
                }
                Text(
                    statusText,
                    color = accentColor,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else if (isFailed) {
                Text(
                    "Download failed \u2014 tap retry",
                    color = ColorTokens.danger,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else if (downloadState == app.core.DownloadComplete) {
                val sizeText = (formatMb(sizeBytes)).plus(" MB on device")
                Text(
                    sizeText,
                    color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            } else {
                // Shown before any state is known, e.g. approxSizeMb 240 shows "~240 MB".
                val sizeMb = approxSizeMb.toString()
                val approxText = "~" + sizeMb + " MB"
                Text(
                    approxText,
                    color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        // Closes the text column and leaves a gap before the action buttons.
        Spacer(Modifier.width(Dp(6.0f)))
        // No action buttons are shown while a download is running.
        if (!isDownloading) {
            // Re-download for a complete model, Retry after a failure, Download otherwise; all
            // three call onRetry.
            val actionIcon = if (isDownloaded) {
                Icons.Default.Refresh
            } else if (isFailed) {
                Icons.Default.Replay
            } else {
                Icons.Default.Download
            }
            val actionLabel = if (isDownloaded) "Re-download" else if (isFailed) "Retry" else "Download"
            SttRowIconButton(
                actionIcon,
                actionLabel,
                accentColor,
                onRetry,
            )
            // A model in a failed or unknown state that has bytes on disk also gets Delete next to
            // its main action.
            if (isDownloaded || sizeBytes > 0) {
                Spacer(Modifier.width(Dp(2.0f)))
                SttRowIconButton(
                    Icons.Default.Delete,
                    "Delete",
                    ColorTokens.danger,
                    onDelete,
                )
            }
        }
    }
}

/**
 * Drops one trailing " —" and any whitespace left at the end, e.g. "Base —" gives "Base"; other
 * names only lose trailing whitespace.
 */
fun formatDescription(item: SttModel): String {
    return item.name.removeSuffix(" —").trimEnd()
}

/**
 * Preview line drawn with the chosen subtitle size and edge style over a blue-to-black gradient.
 * The font is 22sp times the scale CaptionStyles gives the size option, e.g. a scale of 1.5 gives
 * 33sp.
 */
@Composable
fun SubtitleAppearancePreview(
    sizeOption: String,
    edgeStyleKey: String?,
) {
    // A null style key previews as "outline".
    val edgeStyle = edgeStyleKey ?: "outline"
    val sizeScale = CaptionStyles.getSizeScale(sizeOption)
    val fontSizeSp = (22f * sizeScale)
    
    // The three values are declared without initial values, so every when branch must assign all
    // three.
    val textColor: Color
    val bgColor: Color
    val textShadow: Shadow?
    
    // Any other style, "outline" included, gets the plain outline look.
    when (edgeStyle) {
        "shadow" -> {
            textColor = Color.White
            bgColor = Color.Transparent
            textShadow = Shadow(Color(0xCC000000), Offset(3f, 3f), 6f)
        }
        "white_on_black" -> {
            textColor = Color.White
            bgColor = Color(0xCC000000)
            textShadow = null
        }
        "black_on_white" -> {
            textColor = Color.Black
            bgColor = Color(0xE6FFFFFF)
            textShadow = null
        }
        "yellow" -> {
            textColor = Color(0xFFFFEB3B)
            bgColor = Color.Transparent
            textShadow = Shadow(Color.Black, Offset(0f, 0f), 8f)
        }
        else -> {
            textColor = Color.White
            bgColor = Color.Transparent
            textShadow = Shadow(Color.Black, Offset(0f, 0f), 10f)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp)
            .let { ComposeSpacing.clipRoundedCorner(it, 12f) }
            .background(
                brush = Brush.linearGradient(listOf(Color(0xFF1B3A5B), Color(0xFF0E1116)))
            )
            .padding(horizontal = 12.dp, vertical = 22.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only styles with a non-transparent background, white_on_black and black_on_white, draw a
        // rounded padded box behind the text; every style that sets a shadow applies it.
        Text(
            text = "Your subtitles will look like this",
            color = textColor,
            fontSize = fontSizeSp.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.then(
                if (bgColor != Color.Transparent) Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(bgColor)
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                else Modifier
            ),
            style = TextStyle(shadow = textShadow)
        )
    }
}
/**
 * Two-level panel. With no language picked, it lists the per-language choices, and a tap remembers
 * that language. With a language picked, it lists models of that language's family; the header
 * back, or a pick, returns to the language list. The models callback receives the language code
 * and a nullable model key.
 */
@Composable
fun SttLanguageModelsPanel(
    prefs: Map<String, String>,
    models: (String, String?) -> Unit,
    onOptionNav: () -> Unit,
) {
    var pickingLang by remember { mutableStateOf<String?>(null) }
    val lang = pickingLang
    if (lang == null) {
        SettingsListPanel(
            "Model per language",
            "Which model auto mode uses when it detects each language",
            onOptionNav,
        ) { languagePickerItems(prefs) { pickingLang = it } }
        // Returning here keeps the two levels apart, so only one SettingsListPanel is composed at
        // a time.
        return
    }
    // A language that matches no family falls back to SttModel.DEFAULT.
    val family = SttModelFactory.resolveLanguageAlias(lang, emptyMap()) ?: SttModel.DEFAULT
    val title = LanguageNames.getLanguageLabel(lang)
    SettingsListPanel(
        title,
        "Pick a model, or Default for the recommended one",
        { pickingLang = null },
    ) { languageModelItems(family, prefs, lang, models) { pickingLang = null } }
}
fun readStateString(state: State<String?>): String? = state.value
fun readMutableStateString(state: MutableState<String?>): String? = state.value
fun readMutableStateText(state: MutableState<String>): String? = state.value
/**
 * Same layout as the preset row in the teal palette: focus gives a 30% teal fill and a 2dp border,
 * selection a 16% fill and a check badge.
 */
@Composable
fun SubtitleOptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val background = when {
        focused -> TealPrimary.copy(alpha = 0.3f)
        selected -> TealPrimary.copy(alpha = 0.16f)
        else -> DarkSurface
    }
    Row(
        modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 3.dp)
                .let { ComposeSpacing.clipRoundedCorner(it, 12f) }
                .background(background)
                .border(
                    if (focused) 2.dp else 0.dp,
                    if (focused) TealPrimary else Color.Transparent,
                    RoundedCornerShape(12.dp),
                )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = TextPrimary,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1f),
        )
        if (selected) {
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .let { ComposeSpacing.clipRoundedCorner(it, 6f) }
                    .background(TealPrimary),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Selected",
                    tint = Color.White,
                    modifier = Modifier.size(15.dp),
                )
            }
        }
    }
}

/**
 * Card of label/value rows with an optional title. Rows are separated by 1dp lines drawn only
 * before rows after the first, so 3 rows get 2 lines. compact stacks the label over the value;
 * otherwise the label sits in a fixed 130dp column and the value takes the rest.
 */
@Composable
 fun SystemInfoCard(
  rows: List<SettingsInfoRow>,
    compact: Boolean,
    modifier: Modifier = Modifier,
    title: String?,
) {
    // The clip is built on fillMaxWidth, so the card always spans the available width.
    val cardShape = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxWidth(), 12f)
    val rowHorizontal = if (compact) 16.dp else 20.dp
    Column(
        modifier = modifier
            .then(cardShape)
            .background(Color(0xFF1A1A1A))
            .padding(horizontal = rowHorizontal)
    ) {
        if (title != null) {
            Text(
                text = title,
                color = Color.White,
                fontSize = if (compact) 14.sp else 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(top = if (compact) 12.dp else 14.dp),
            )
        }
        rows.forEachIndexed { index, row ->
            if (index > 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFF2A2A2A)),
                )
            }
            // Compact mode stacks label and value; regular mode shows them side by side.
            if (compact) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                ) {
                    Text(
                        text = row.label,
                        color = Color(0xFF8A8A8A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = row.value,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 14.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = row.label,
                        color = Color(0xFF8A8A8A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.width(130.dp),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = row.value,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Amber warning banner with the icon on the left and the wrapping message on the right; compact
 * reduces padding, icon and text size.
 */
@Composable
fun WarningBannerCard(title: String, compact: Boolean, modifier: Modifier = Modifier) {
    val cardShape = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxWidth(), 12f)
    val warningAmber = Color(0xFFFFB300)
    Row(
        modifier = modifier
            .then(cardShape)
            .background(Color(0xFF2A2113))
            .border(1.dp, warningAmber.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(if (compact) 14.dp else 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(if (compact) 20.dp else 24.dp),
            tint = warningAmber,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = title,
            color = Color(0xFFF0E6D2),
            fontSize = if (compact) 13.sp else 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = if (compact) 18.sp else 20.sp,
        )
    }
}

/**
 * Picker row for one model. Focus takes precedence over selection in the fill; the icon turns
 * accent when selected, and a check badge follows. In the status line, a running download shows
 * progress and percent text, a failure shows an error and a complete model shows nothing. Any
 * other state shows the approximate size only when showSize is true.
 */
@Composable
fun SttModelCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    status: ComposeModifier,
    sizeMb: Int,
    showSize: Boolean,
    onClick: () -> Unit
) {
    val accent = ColorTokens.accent
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                when {
                    focused -> accent.copy(alpha = 0.30f)
                    selected -> accent.copy(alpha = 0.16f)
                    else -> ColorTokens.surfaceHighlight
                }
            )
            .border(
                if (focused) 2.dp else 0.dp,
                if (focused) accent else Color.Transparent,
                RoundedCornerShape(12.dp)
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Default.ViewInAr, contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = if (selected) accent else ColorTokens.textSecondary
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = ColorTokens.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold
            )
            if (subtitle.isNotEmpty()) {
                Text(
                    subtitle,
                    color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Download status line
            when (status) {
                is DownloadState -> {
                    Spacer(Modifier.height(6.dp))
                    LinearProgressIndicator(
                        progress = { status.progress },
                        modifier = Modifier.fillMaxWidth(),
                        color = accent,
                        trackColor = ColorTokens.primary
                    )
                    Spacer(Modifier.height(3.dp))
                    val line = if (status.extracting) {
                        "Unpacking  ·  ${(status.progress * 100).toInt()}%"
                    } else buildString {
                        append("${(status.progress * 100).toInt()}%  ·  ")
                        append(formatMb(status.downloadedBytes))
                        append(" / ")
                        append(formatMb(status.totalBytes))
                        append(" MB  ·  ")
                        append(formatSpeed(status.bytesPerSec))
                    }
                    Text(line, color = accent, style = MaterialTheme.typography.labelSmall)
                }
                is DownloadFailed -> Text(
                    "Download failed — tap to retry",
                    color = ColorTokens.error, style = MaterialTheme.typography.labelSmall
                )
                DownloadComplete -> {}
                else -> if (showSize) Text(
                    "~$sizeMb MB", color = ColorTokens.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        if (selected) {
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .size(22.dp).clip(RoundedCornerShape(6.dp)).background(accent),
                contentAlignment = Alignment.Center
            ) { Icon(Icons.Default.Check, "Selected", tint = Color.White, modifier = Modifier.size(15.dp)) }
        }
    }
}

fun stringValueOf(state: State<String>): String {
    return state.value
}

fun textValueOf(state: State<String>): String {
    return state.value
}

fun listValueOf(state: MutableState<List<Byte>>): List<Byte> {
    return state.value
}
