package app.core

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.ShortText
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import cv.tvplus.player.stt.online.OnlineSttProvider
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun SettingsScreen(
    onExit: () -> Unit,
    onBack: () -> Unit,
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
    viewModel: AlbumDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val configuration = LocalConfiguration.current
    val focusManager = LocalFocusManager.current
    val secureStorage = remember {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            SecureStorageEntryPoint::class.java
        ).secureStorage()
    }

    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // This stays fixed for the life of the composition, since the device feature cannot change.
    val isLeanback = remember { context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) }

    // Small and normal screens without leanback get the compact layout.
    val isCompact = remember {
        // The mask keeps only the size bits of screenLayout, dropping the long/aspect and
        // direction bits.
        val screenSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val smallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL ||
            screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
        val hasLeanback = context.packageManager.hasSystemFeature("android.software.leanback")
        smallScreen && !hasLeanback
    }

    val items = remember {
        listOf(
            NavItem("Search", Icons.Filled.Search, "search"),
            NavItem("Home", Icons.Filled.Home, "home"),
            NavItem("TV", Icons.Filled.LiveTv, "livetv"),
            NavItem("Sport & Events", Icons.Filled.EmojiEvents, "live_events"),
            NavItem("VOD", Icons.Filled.VideoLibrary, "vod"),
            NavItem("Radio", Icons.Filled.Radio, "radio"),
            NavItem("Music", Icons.Filled.MusicNote, "music")
        )
    }

    // -1 means no tab is highlighted. That is the state while the Settings entry or the content
    // has focus.
    var focusedNavIndex by remember { mutableIntStateOf(-1) }
    var sidebarFocused by remember { mutableStateOf(false) }
    var settingsNavFocused by remember { mutableStateOf(false) }

    // Keys run from 0 to items.size - 1, matching the indices itemsIndexed passes to each rail
    // item.
    val focusRequesters = remember(items.size) {
        items.mapIndexed { idx, _ -> idx to FocusRequester() }.toMap()
    }
    val settingsNavRequester = remember { FocusRequester() }

    // Sidebar list state
    val listState2 = rememberLazyListState()

    // The compact rail is 16dp narrower so it fits small screens.
    val sidebarWidth = if (isCompact) 72.dp else 88.dp

    val view = LocalView.current

    // The screen is kept awake while this composable is shown, and the flag is cleared when it
    // leaves composition.
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        onDispose {
            view.keepScreenOn = false
        }
    }

    var email by remember { mutableStateOf("") }

    var username by remember { mutableStateOf("") }

    var accountId by remember { mutableStateOf("") }

    var deviceName by remember { mutableStateOf("") }

    var appVersion by remember { mutableStateOf("") }

    var showInfoDialog by remember { mutableStateOf(false) }
    var showLinkDialog by remember { mutableStateOf(false) }
    var linkText by remember { mutableStateOf("") }
    var infoTitle by remember { mutableStateOf("") }
    var infoMessage by remember { mutableStateOf("") }

    // On leanback devices there is no browser, so the link is shown instead of opened.
    val openLink: (String) -> Unit = { url ->
        if (isLeanback) {
            linkText = url
            showLinkDialog = true
        } else {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the context is not an
                // Activity.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: Exception) {
                linkText = url
                showLinkDialog = true
            }
        }
    }

    val showInfo: (String, String, String) -> Unit = { title, message, link ->
        infoTitle = title
        infoMessage = message
        linkText = link
        showInfoDialog = true
    }

    // These values are read once, on first composition. Null results from storage or versionName
    // become empty strings, so the rows show blank instead of "null".
    LaunchedEffect(Unit) {
        email = secureStorage.getEmail().orEmpty()
        username = secureStorage.getUsername().orEmpty()
        accountId = secureStorage.getAccountId().orEmpty()
        deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    // These defaults are shown until each flow emits its first stored value.
    val subtitleLanguage by secureStorage.subtitleLanguageFlow().collectAsState("original")
    val dualSubtitleLanguage by secureStorage.dualSubtitleLanguageFlow().collectAsState("off")
    val translationEngine by secureStorage.translationEngineFlow().collectAsState("mlkit")
    val ollamaUrl by secureStorage.ollamaUrlFlow().collectAsState("")
    val ollamaModel by secureStorage.ollamaModelFlow().collectAsState("")
    val ollamaApiKey by secureStorage.ollamaApiKeyFlow().collectAsState("")
    val deepLxUrl by secureStorage.deepLxUrlFlow().collectAsState("")
    val deepLxApiKey by secureStorage.deepLxApiKeyFlow().collectAsState("")
    val subtitleFontSize by secureStorage.subtitleFontSizeFlow().collectAsState(null)
    val subtitleBackground by secureStorage.subtitleBackgroundFlow().collectAsState(null)
    val sttLanguage by secureStorage.sttLanguageFlow().collectAsState("auto")
    val segmentLengthKey by secureStorage.sttSegmentLengthFlow().collectAsState(null)
    // The key is null until the flow emits, and fromKey receives it as is.
    val segmentLength = SttSegmentLength.fromKey(segmentLengthKey)
    val sttModel by secureStorage.sttModelFlow().collectAsState("auto")
    val perLanguageModels by secureStorage.autoModelPerLanguageFlow().collectAsState(emptyMap())
    val autoDownloadModel by secureStorage.autoDownloadModelFlow().collectAsState(false)
    val onlineProviders by secureStorage.onlineSttProvidersFlow().collectAsState(emptyList())
    val onlineProviderId by secureStorage.onlineSttProviderIdFlow().collectAsState(null)
    val onlineSttConsent by secureStorage.onlineSttConsentFlow().collectAsState(false)

    var pendingProvider by remember { mutableStateOf<OnlineSttProvider?>(null) }

    val captionLatency by secureStorage.captionLatencyFlow().collectAsState("lookahead")
    val languageDetection by secureStorage.languageDetectionFlow().collectAsState("broad")
    val sttProcessor by secureStorage.sttProcessorFlow().collectAsState("cpu")

    // The resolved model chooses which manager's download status is watched below.
    val resolvedModel = ModelKind.resolve(sttModel, sttLanguage, perLanguageModels)

    // Index of the open settings dialog, or null when none is shown.
    val openDialog = remember { mutableStateOf<Int?>(null) }

    var modelDownloadBump by remember { mutableIntStateOf(0) }

    val speechModelManagers = remember {
        // There is one manager per ModelKind entry, so getValue on any kind always finds one.
        ModelKind.entries.associateWith { ModelManager(context.applicationContext, it) }
    }

    // Only the resolved model's status feeds the toasts. Downloads of other models are not
    // reported here.
    val downloadStatus by speechModelManagers.getValue(resolvedModel).status.collectAsState()

    // Every manager is refreshed once when the screen opens, so status and summaries reflect what
    // is on disk.
    LaunchedEffect(Unit) {
        speechModelManagers.values.forEach { it.refresh() }
    }

    ModelDownloadToasts(downloadStatus)

    val segmentLabel = segmentLength.label.lowercase(Locale.ROOT)

    val engineSummary = when (translationEngine) {
        "ollama" -> {
            // A blank model name is dropped. A model "m" gives "Ollama / local LLM · m", while no
            // model gives just "Ollama / local LLM".
            val model = ollamaModel.takeUnless { it.isBlank() }
            "Ollama / local LLM" + (if (model != null) " \u00b7 $model" else "")
        }
        "deeplx" -> "DeepLX"
        else -> "On-device (Google ML Kit)"
    }

    // Read so the model summary refreshes after a download or removal.
    modelDownloadBump
    val modelSummary = speechModelSummary(speechModelManagers)

    // A stored provider id that matches no saved provider is treated as off.
    val onlineProvider = onlineProviders.firstOrNull { it.id == onlineProviderId }
    val onlineSummary = if (onlineProvider != null) {
        val name = onlineProvider.name
        "On \u00b7 " + (if (name.isBlank()) "Online" else name)
    } else {
        "Off \u00b7 use your own cloud STT API key"
    }

    // The sections are rebuilt on every recomposition. Their order sets the row order and
    // therefore the focus indices of the cards.
    val mainSections = listOf(
        SettingsSection(
            "My Account",
            listOf(
                SettingsItem(Icons.Filled.Email, "Email", email, {}, isActionable = false),
                SettingsItem(Icons.Filled.Person, "Username", username, {}, isActionable = false)
            )
        ),
        SettingsSection(
            "Help & Support",
            listOf(
                SettingsItem(
                    "Contact Support",
                    "Join our Telegram channel, @ExampleChannel",
                    Icons.AutoMirrored.Filled.Help
                ) {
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
        SettingsSection(
            "App Info",
            listOf(
                SettingsItem(Icons.Filled.Info, "Version", appVersion, {}, isActionable = false),
                SettingsItem(Icons.Filled.PhoneAndroid, "Device", deviceName, {}, isActionable = false)
            )
        ),
        SettingsSection(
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
        SettingsSection(
            "Subtitles",
            listOf(
                SettingsItem(
                    "Font size & background",
                    "Size: ${SubtitleAppearance.sizeLabel(subtitleFontSize)} \u00b7 Style: " +
                        SubtitleAppearance.backgroundLabel(subtitleBackground),
                    Icons.Filled.FormatSize
                ) { openDialog.value = 11 },
                SettingsItem(
                    "Subtitle language",
                    "Translate to: " + LanguageCatalog.displayName(subtitleLanguage),
                    Icons.Filled.Subtitles
                ) { openDialog.value = 0 },
                SettingsItem(
                    "Second subtitle (dual)",
                    LanguageCatalog.displayName(dualSubtitleLanguage),
                    Icons.Filled.Translate
                ) { openDialog.value = 1 },
                SettingsItem("Translation engine", engineSummary, Icons.Filled.Language) { openDialog.value = 12 },
                SettingsItem(
                    "Speech-to-text language",
                    "Spoken language for auto-subtitles: " + LanguageCatalog.displayName(sttLanguage),
                    Icons.Filled.RecordVoiceOver
                ) { openDialog.value = 2 },
                SettingsItem(
                    "Speech processing unit",
                    processingUnitLabel(sttProcessor),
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
                    ModelKind.summary(
                        sttModel,
                        sttLanguage,
                        perLanguageModels,
                        if (languageDetection == "broad") ModelKind.WHISPER else ModelKind.SENSE_VOICE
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
                SettingsItem("Online speech model (BYOK)", onlineSummary, Icons.Filled.Cloud) { openDialog.value = 10 }
            )
        )
    )

    // This is enabled only while a dialog is open, so Back closes the dialog there and otherwise
    // falls through to the screen's own Back handling.
    BackHandler(openDialog.value != null) { openDialog.value = null }

    // The integer picks the dialog. Codes that have no dedicated branch fall through to the
    // generic option picker, which uses the same code for its title, options, current value and
    // setter.
    openDialog.value?.let { dialog ->
        when (dialog) {
            4 -> SpeechModelDialog(
                sttModel,
                sttLanguage,
                speechModelManagers,
                { key -> scope.launch { secureStorage.setSttModel(key) } },
                { model -> scope.launch { speechModelManagers.getValue(model).download() } },
                { openDialog.value = null }
            )
            5 -> AutoModelPerLanguageDialog(
                perLanguageModels,
                { language, model -> scope.launch { secureStorage.setAutoModelForLanguage(language, model) } },
                { openDialog.value = null }
            )
            6 -> AutoDownloadDialog(
                autoDownloadModel,
                { enabled -> scope.launch { secureStorage.setAutoDownloadModel(enabled) } },
                { openDialog.value = null }
            )
            7 -> ManageSpeechModelsDialog(
                speechModelManagers,
                { model -> scope.launch { speechModelManagers.getValue(model).download() } },
                { model ->
                    speechModelManagers.getValue(model).delete()
                    // The model summary is computed from the managers rather than observed, so
                    // bumping the counter forces a recomposition that rereads it.
                    modelDownloadBump++
                },
                {
                    openDialog.value = null
                    // The counter is bumped on close too, so downloads that finished while the
                    // dialog was open show up in the summary.
                    modelDownloadBump++
                }
            )
            10 -> {
                OnlineSpeechModelDialog(
                    onlineProviders,
                    onlineProviderId,
                    { provider ->
                        if (onlineSttConsent) {
                            scope.launch { secureStorage.setOnlineSttProvider(provider.id) }
                        } else {
                            pendingProvider = provider
                        }
                    },
                    { key -> scope.launch { secureStorage.setOnlineSttApiKey(key) } },
                    { providerId -> scope.launch { secureStorage.clearOnlineSttApiKey(providerId) } },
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
                                    // Consent is written before the provider id within one
                                    // coroutine, so the provider is never stored ahead of the
                                    // consent flag.
                                    scope.launch {
                                        secureStorage.setOnlineSttConsent(true)
                                        secureStorage.setOnlineSttProvider(provider.id)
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
            11 -> SubtitleStyleDialog(
                subtitleFontSize,
                subtitleBackground,
                { size -> scope.launch { secureStorage.setSubtitleFontSize(size) } },
                { style -> scope.launch { secureStorage.setSubtitleBackground(style) } },
                { openDialog.value = null }
            )
            12 -> TranslationEngineDialog(
                translationEngine,
                ollamaUrl,
                ollamaModel,
                ollamaApiKey,
                deepLxUrl,
                deepLxApiKey,
                { engine -> scope.launch { secureStorage.setTranslationEngine(engine) } },
                { url, model, key -> scope.launch { secureStorage.setOllama(url, model, key) } },
                { url, key -> scope.launch { secureStorage.setDeepLx(url, key) } },
                { openDialog.value = null }
            )
            else -> {
                val title = when (dialog) {
                    0 -> "Subtitle language"
                    1 -> "Second subtitle (dual)"
                    2 -> "Speech-to-text language"
                    8 -> "Caption latency"
                    9 -> "Language auto-detection"
                    10 -> "Speech processing unit"
                    else -> "Auto-subtitle length"
                }
                val options = when (dialog) {
                    0 -> LanguageCatalog.subtitleLanguageOptions
                    1 -> LanguageCatalog.dualSubtitleOptions
                    2 -> LanguageCatalog.sttLanguageOptions
                    8 -> listOf(
                        PickerOption("lookahead", "Lookahead  (best sync \u2014 buffers audio ahead)"),
                        PickerOption("fast", "Fast  (captions sooner \u2014 less added delay)")
                    )
                    9 -> listOf(
                        PickerOption("broad", "All languages  (identify any spoken language)"),
                        PickerOption("fast", "CJK + English  (faster; Chinese/Japanese/Korean/English)")
                    )
                    10 -> processingUnitOptions()
                    else -> segmentLengthOptions()
                }
                val selected = when (dialog) {
                    0 -> subtitleLanguage
                    1 -> dualSubtitleLanguage
                    2 -> sttLanguage
                    8 -> captionLatency
                    9 -> languageDetection
                    10 -> sttProcessor
                    else -> segmentLength.key
                }
                // The picker is closed right after the write is launched, without waiting for
                // storage to finish.
                OptionPickerDialog(
                    title,
                    options,
                    selected,
                    { key ->
                        scope.launch {
                            // The dialog value captured when the picker was opened decides which
                            // setting is written, even if openDialog changes before the coroutine
                            // runs.
                            when (dialog) {
                                0 -> secureStorage.setSubtitleLanguage(key)
                                1 -> secureStorage.setDualSubtitleLanguage(key)
                                2 -> secureStorage.setSttLanguage(key)
                                8 -> secureStorage.setCaptionLatency(key)
                                9 -> secureStorage.setLanguageDetection(key)
                                10 -> secureStorage.setSttProcessor(key)
                                else -> secureStorage.setSttSegmentLength(key)
                            }
                        }
                        openDialog.value = null
                    },
                    { openDialog.value = null }
                )
            }
        }
    }

    // Flat list of section headers and items for the content column.
    val rows = ArrayList<Any>()
    for (section in mainSections) {
        rows.add(SettingsHeaderRow(section.title))
        for (item in section.items) {
            rows.add(SettingsItemRow(item))
        }
    }
    // Focus works on item indices, while scrolling works on row indices that also count headers.
    // For example, "Contact Support" is item 2 but row 4, after the header, Email, Username and
    // the second header.
    val itemRows = rows.filterIsInstance<SettingsItemRow>()
    val selectableCount = itemRows.size

    var focusedRow by remember { mutableIntStateOf(0) }

    // There is one requester per selectable card, in itemRows order. The list is rebuilt only when
    // the number of items changes.
    val itemRequesters = remember(selectableCount) { List(selectableCount) { FocusRequester() } }

    // Arrow keys move between the sidebar entries; the entry after the last tab is Settings.
    val handleNavKey: (KeyEvent, Int, Int) -> Boolean = { event, index, entryCount ->
        if (event.type != KeyEventType.KeyDown) {
            false
        } else {
            when (event.key) {
                Key.DirectionUp, Key.DirectionDown -> {
                    val step = if (event.key == Key.DirectionUp) -1 else 1
                    // Clamping keeps focus inside the rail. With seven tabs, entryCount is 8, so
                    // Down from Music (6) goes to 7, the Settings entry, and Up from Search (0)
                    // stays on 0.
                    val target = (index + step).coerceIn(0, entryCount - 1)
                    focusedNavIndex = target
                    sidebarFocused = true
                    // Only slot items.size is the Settings entry. It has no key in
                    // focusRequesters, so the lookup below falls back to settingsNavRequester.
                    settingsNavFocused = target == items.size
                    (focusRequesters[target] ?: settingsNavRequester).requestFocus()
                    true
                }
                Key.DirectionRight -> {
                    sidebarFocused = false
                    // The result of moveFocus is returned, so Right counts as handled only when
                    // focus actually moved into the content column.
                    focusManager.moveFocus(FocusDirection.Right)
                }
                Key.Back -> {
                    onBack()
                    true
                }
                else -> false
            }
        }
    }

    // requestFocus throws if the first card is not yet attached to the layout. That failure is
    // swallowed, so the screen still opens, just with no card focused.
    LaunchedEffect(Unit) {
        try {
            itemRequesters.firstOrNull()?.requestFocus()
        } catch (_: Exception) {}
    }

    // Targets outside 0 until selectableCount are ignored, so moving past the first or last card
    // does nothing.
    val moveContentFocus: (Int) -> Unit = { target ->
        if (target in 0 until selectableCount) {
            focusedRow = target
            scope.launch {
                // The list scrolls to the row position first, so the target card is composed
                // before its requester is asked for focus.
                listState.animateScrollToItem(rows.indexOf(itemRows[target]))
                itemRequesters[target].requestFocus()
            }
        }
    }

    // As a preview handler on the whole rail, this catches Back before any child sees it, wherever
    // focus is in the rail.
    val handleSidebarKey: (KeyEvent) -> Boolean = { event ->
        if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
            onBack()
            true
        } else {
            false
        }
    }

    // Cutout padding is applied only to the compact layout.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF0A0A0A))
            .then(if (isCompact) Modifier.windowInsetsPadding(WindowInsets.displayCutout) else Modifier)
    ) {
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
            // In each layout the box is 8dp larger than the logo: 80 over 72 on leanback, 54 over
            // 46 when compact, and 72 over 60 otherwise.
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
                RemoteImage(
                    model = uiState.logo,
                    contentDescription = "Example Logo",
                    modifier = Modifier.size(logoSize),
                    contentScale = ContentScale.Fit,
                    placeholder = imagePlaceholder {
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
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState2,
                verticalArrangement = Arrangement.spacedBy(if (isCompact) 2.dp else 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This index-to-callback mapping must follow the order of items. Any index past 5
                // goes to Music.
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
                    NavRailItem(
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
            // The Settings entry takes index items.size, the slot just after the last tab. Its
            // click does nothing because this screen is already showing.
            NavRailItem(
                NavItem("Settings", Icons.Filled.Settings, "settings"),
                items.size,
                sidebarFocused && settingsNavFocused,
                true,
                false,
                isCompact,
                settingsNavRequester,
                { focused ->
                    settingsNavFocused = focused
                    // Clearing focusedNavIndex stops a tab from staying highlighted next to the
                    // Settings entry.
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

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A0A0A))
                .onKeyEvent { event ->
                    // Left from the content moves focus back to the Settings entry.
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                        // Left is handled only when no card consumed it first. The state updates
                        // mirror what handleNavKey does when it reaches the Settings slot.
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
                itemsIndexed(rows) { _, row ->
                    when (row) {
                        is SettingsHeaderRow -> SettingsSectionHeader(row.title)
                        is SettingsItemRow -> {
                            // The position in itemRows is the card's focus index and the index of
                            // its requester.
                            val index = itemRows.indexOf(row)
                            // The content highlight is suppressed while the Settings entry holds
                            // focus, so only one side looks selected.
                            SettingsItemCard(
                                row.item,
                                !settingsNavFocused && focusedRow == index,
                                itemRequesters[index],
                                { focusedRow = index },
                                moveContentFocus
                            )
                        }
                    }
                }
            }
        }
    }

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

    // This dialog shows the raw URL to type elsewhere when it cannot be opened on this device.
    if (showLinkDialog) {
        AlertDialog(
            onDismissRequest = { showLinkDialog = false },
            confirmButton = {
                TextButton(onClick = { showLinkDialog = false }) { Text("OK") }
            },
            title = { Text("Open on another device") },
            text = { Text(linkText) }
        )
    }
}
