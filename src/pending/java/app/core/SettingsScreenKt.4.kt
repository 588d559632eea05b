package app.core

import android.app.ActivityManager
import android.app.UiModeManager
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.ShortText
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.QuestionAnswer
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import cv.tvplus.player.stt.online.OnlineSttProvider
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

@OptIn(InternalComposeApi::class)
fun SettingsContent(
    listPane: NodeFactory,
    detailPane: NodeFactory,
    topBar: NodeFactory,
    bottomBar: NodeFactory,
    composer: Composer,
    i: Int
) {
    // Every rememberedValue/updateRememberedValue pair below reads a slot by position. The calls
    // must run in the same order on every pass, or each read picks up another slot's object.
    val restartComposer = composer.startRestartGroup(1831895843)
    // Change mask for the two panes that take part in skipping
    var i1: Int
    // Bits 1-2 of the mask describe listPane. They are only filled in here when the caller left
    // them as 0, meaning unknown. Otherwise the caller's flags are kept.
    if ((i and 6) == 0) {
        i1 = i or (if (restartComposer.changedInstance(listPane)) 4 else 2)
    } else {
        i1 = i
    }
    // Same for detailPane in bits 4-5. topBar and bottomBar get no flags, so changes to them never
    // stop the body from being skipped.
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (restartComposer.changedInstance(detailPane)) 32 else 16)
    }
    // The body is skipped only when both panes are reported unchanged (0x2 and 0x10 set) and bit 0
    // is clear. Any other combination runs the whole body.
    if (restartComposer.shouldExecute((i1 and 0x13) != 18, i1 and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                1831895843, i1, -1,
                "cv.tvplus.ui.screens.SettingsContent (SettingsScreen.kt:3036)"
            )
        }
        val context = restartComposer.consume(LocalContext)
        // Looked up once per composition and kept afterwards. A later change of context does not
        // replace this store.
        var o = restartComposer.rememberedValue()
        if (o == Composer.Empty) {
            val applicationContext = context.applicationContext
            // Goes through the application context, so the store does not depend on the Activity
            // that hosts this screen.
            o = EntryPointAccessors.fromApplication(applicationContext, SecureStorageEntryPoint::class.java).secureStorage()
            restartComposer.updateRememberedValue(o)
        }
        val store = o as SettingsStore
        var o1 = restartComposer.rememberedValue()
        if (o1 == Composer.Empty) {
            // This scope belongs to the composition and is cancelled when the screen leaves it.
            // All settings writes launched from dialogs below run in it.
            o1 = createCompositionCoroutineScope(EmptyContext, restartComposer)
            restartComposer.updateRememberedValue(o1)
        }
        val scope = o1 as LaunchScope

        // Each default is what the UI shows until the store's flow emits its first value. The
        // casts below depend on these defaults having the same type as the stored values.
        val translateTargetState = CloseUtils.observeAsState(store.getSubtitlePositionX(), "original", restartComposer)
        val secondSubtitleState = CloseUtils.observeAsState(store.getSttLanguage(), "off", restartComposer)
        val translationEngineState = CloseUtils.observeAsState(store.getSttLatencyMode(), "mlkit", restartComposer)
        val ollamaEndpointState = CloseUtils.observeAsState(store.getSubtitleStyle(), "", restartComposer)
        val ollamaModelState = CloseUtils.observeAsState(store.getUserEmail(), "", restartComposer)
        val ollamaKeyState = CloseUtils.observeAsState(store.getUserId(), "", restartComposer)
        val ollamaKeyStateB = CloseUtils.observeAsState(store.getAccessToken(), "", restartComposer)
        val deeplxKeyState = CloseUtils.observeAsState(store.getDeeplxTranslateKey(), "", restartComposer)
        val fontSizeState = CloseUtils.observeAsState(store.getSubtitleFontSize(), null, restartComposer)
        val captionStyleState = CloseUtils.observeAsState(store.getCaptionStyle(), null, restartComposer)
        val spokenLanguageState = CloseUtils.observeAsState(store.getSttSourceLanguage(), "auto", restartComposer)
        // Null until the flow emits. AccelerationOption.fromCode maps this raw code to the option
        // whose label and code feed the split-length row and the fallback picker.
        val sttLanguageRaw = readNullableString(CloseUtils.observeAsState(store.getSttSegmentLength(), null, restartComposer))
        val sttAccel = AccelerationOption.fromCode(sttLanguageRaw)
        val sttModelState = CloseUtils.observeAsState(store.getSttModel(), "auto", restartComposer)
        val perLanguageModelsState = CloseUtils.observeAsState(store.getPerLanguageModels(), EmptyItemMap, restartComposer)
        val autoDownloadState = CloseUtils.observeAsState(store.getAutoDownloadModels(), false, restartComposer)
        val onlineProvidersState = CloseUtils.observeAsState(store.getOnlineSttProviders(), EmptyItemList, restartComposer)
        val activeOnlineSttIdState = CloseUtils.observeAsState(store.getActiveOnlineSttId(), null, restartComposer)
        val dataStore = resolveDataStore(SettingsStore.dataStoreDelegate, store.context)
        // This flag takes part in the key of the online provider handler. A change in it rebuilds
        // that handler.
        val onlineFlagState = CloseUtils.observeAsState(PreferenceFlagFlow(dataStore, 12.toByte()), false, restartComposer)
        var o2 = restartComposer.rememberedValue()
        if (o2 == Composer.Empty) {
            // Non-null while a provider change is waiting for confirmation. The confirmation
            // dialog in the online panel is shown only in that case.
            o2 = mutableStateOf<Any?>(null)
            restartComposer.updateRememberedValue(o2)
        }
        val pendingProviderState = o2 as MutableState<Any?>
        val latencyModeState = CloseUtils.observeAsState(store.getCaptionLatency(), "lookahead", restartComposer)
        val detectionModeState = CloseUtils.observeAsState(store.getLanguageDetectionMode(), "broad", restartComposer)
        val accelState = CloseUtils.observeAsState(store.getSttAccel(), "cpu", restartComposer)
        // The model in effect for the current model setting, spoken language and per-language map.
        // Its manager's download state drives the progress toasts.
        val activeModel = ItemKey.resolveModel(
            sttModelState.value as String,
            spokenLanguageState.value as String,
            perLanguageModelsState.value as Map<*, *>
        )

        var o3 = restartComposer.rememberedValue()
        if (o3 == Composer.Empty) {
            o3 = mutableStateOf<Int?>(null)
            restartComposer.updateRememberedValue(o3)
        }
        // Null means no picker or panel is open. Any non-null value picks the dialog shown in the
        // dispatch further down.
        val selectedState = o3 as MutableState<Int?>
        var o4 = restartComposer.rememberedValue()
        if (o4 == Composer.Empty) {
            o4 = mutableIntStateOf(0)
            restartComposer.updateRememberedValue(o4)
        }
        val selectedTabState = o4 as MutableIntState
        var o5 = restartComposer.rememberedValue()
        if (o5 == Composer.Empty) {
            // One model manager per known speech model
            val entries = ItemKey.entries
            val map = LinkedHashMap<ItemKey, SpeechModelManager>(
                RangeHelpers.coerceAtLeast(MapHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(entries, 10)), 16)
            )
            for (entry in entries) {
                // One manager per ItemKey entry, in entry order. Each is built on the application
                // context so it does not hold onto the Activity. The map is built once and reused
                // on every recomposition.
                map.put(entry, SpeechModelManager(context.applicationContext, entry))
            }
            restartComposer.updateRememberedValue(map)
            o5 = map
        }
        val modelMap = o5 as Map<*, *>
        // The map covers every ItemKey entry, so a resolved model always has a manager here.
        val downloadState = CloseUtils.collectState(
            (MapHelpers.getValue(activeModel, modelMap) as SpeechModelManager).downloadState,
            restartComposer
        )
        val changedMap = restartComposer.changedInstance(modelMap)
        var o6 = restartComposer.rememberedValue()
        // The refresh task is rebuilt when the map instance changes. Because the effect key is
        // Unit, a rebuilt task does not restart an effect that is already running.
        if (changedMap || o6 == Composer.Empty) {
            o6 = ModelMapRefreshTask(modelMap, null, 2.toByte())
            restartComposer.updateRememberedValue(o6)
        }
        val gsg = o6 as EffectBlock
        // Key Unit: runs once when this screen enters the composition and is cancelled when it
        // leaves.
        LaunchedEffect(Unit, gsg, restartComposer, 6)
        modelDownloadToasts(readDownloadProgress(downloadState), restartComposer, 0)

        val o7 = restartComposer.rememberedValue()
        // The leanback feature marks a TV-style device. It decides the "TV" device type and is
        // passed to the link handlers.
        val booleanValue = (if (o7 == Composer.Empty)
            rememberSystemFeature(context, "android.software.leanback", restartComposer)
        else
            o7) as Boolean
        val configuration = restartComposer.consume(LocalConfiguration)
        var o8 = restartComposer.rememberedValue()
        if (o8 == Composer.Empty) {
            o8 = mutableStateOf("")
            restartComposer.updateRememberedValue(o8)
        }
        val accountEmailState = o8 as MutableState<String>
        var o9 = restartComposer.rememberedValue()
        if (o9 == Composer.Empty) {
            o9 = mutableStateOf("")
            restartComposer.updateRememberedValue(o9)
        }
        val accountNameState = o9 as MutableState<String>
        var o10 = restartComposer.rememberedValue()
        if (o10 == Composer.Empty) {
            o10 = mutableStateOf("")
            restartComposer.updateRememberedValue(o10)
        }
        val versionState = o10 as MutableState<String>
        var o11 = restartComposer.rememberedValue()
        if (o11 == Composer.Empty) {
            o11 = mutableStateOf<Any>(EmptyItemList)
            restartComposer.updateRememberedValue(o11)
        }
        val contextInfoState = o11 as MutableState<Any>

        val changedContext = restartComposer.changedInstance(context)
        var o12 = restartComposer.rememberedValue()
        if (changedContext || o12 == Composer.Empty) {
            // Fills contextInfoState in the background. Until then the list is empty and the info
            // section shows no extra rows.
            o12 = ContextInfoLoadTask(context, contextInfoState, null, 27.toByte())
            restartComposer.updateRememberedValue(o12)
        }
        LaunchedEffect(Unit, o12 as EffectBlock, restartComposer, 6)

        var o13 = restartComposer.rememberedValue()
        if (o13 == Composer.Empty) {
            o13 = mutableStateOf<Any>(EmptyItemList)
            restartComposer.updateRememberedValue(o13)
        }
        val runtimeInfoState = o13 as MutableState<Any>
        var o14 = restartComposer.rememberedValue()
        if (o14 == Composer.Empty) {
            // Created once and never rebuilt. It captures nothing from context, only the state it
            // fills.
            o14 = RuntimeInfoLoadTask(runtimeInfoState, null)
            restartComposer.updateRememberedValue(o14)
        }
        LaunchedEffect(Unit, o14 as EffectBlock, restartComposer, 6)

        var o15 = restartComposer.rememberedValue()
        if (o15 == Composer.Empty) {
            val abis = Build.SUPPORTED_ABIS
            // With an empty ABI list the label becomes "unknown". Example: "arm64-v8a · API 33".
            val abi = ArrayHelpers.firstOrNull(abis) as String?
            val abiName = abi ?: "unknown"
            val sdk = Build.VERSION.SDK_INT
            o15 = StringBuilder(abiName).append(" \u00b7 API ").append(sdk).toString()
            restartComposer.updateRememberedValue(o15)
        }
        val architecture = o15 as String
        var o16 = restartComposer.rememberedValue()
        if (o16 == Composer.Empty) {
            o16 = Build.BRAND + " " + Build.MODEL
            restartComposer.updateRememberedValue(o16)
        }
        val brandModel = o16 as String
        var o17 = restartComposer.rememberedValue()
        if (o17 == Composer.Empty) {
            val display = Build.DISPLAY
            o17 = display
            // Some builds leave DISPLAY blank. Build.ID is shown in that case.
            if (StringHelpers.isBlank(display)) {
                o17 = Build.ID
            }
            restartComposer.updateRememberedValue(o17)
        }
        val deviceBuild = o17 as String
        var o18 = restartComposer.rememberedValue()
        if (o18 == Composer.Empty) {
            o18 = Build.HARDWARE
            restartComposer.updateRememberedValue(o18)
        }
        val hardware = o18 as String
        var o19 = restartComposer.rememberedValue()
        val empty = Composer.Empty
        var sizeLabel = "Unknown"
        if (o19 == empty) {
            // The SOC fields only exist from API 31. Older devices show "Unknown". Trimming
            // removes the separator space when one half is empty.
            o19 = if (Build.VERSION.SDK_INT >= 31) {
                StringHelpers.trim(Build.SOC_MANUFACTURER + " " + Build.SOC_MODEL).toString()
            } else {
                "Unknown"
            }
            restartComposer.updateRememberedValue(o19)
        }
        val socModel = o19 as String
        var o20 = restartComposer.rememberedValue()
        if (o20 == Composer.Empty) {
            // Device type from system features and the current UI mode
            val packageManager = context.packageManager
            val systemService = context.getSystemService("uimode")
            val manager = systemService as? UiModeManager
            // With no UiModeManager the mode is treated as 1 (normal). The checks then rely on
            // system features and screen size alone.
            val currentModeType = manager?.currentModeType ?: 1
            // Masks out the size bits of screenLayout: 1 small, 2 normal, 3 large, 4 xlarge.
            val screenSize = configuration.screenLayout and 0xf
            // Order matters. Car (mode 3) wins over watch (6), watch over TV (4), then VR (7),
            // appliance (5), desktop (2 or the pc feature), embedded. Only after all of these does
            // screen size pick Tablet (large or bigger) or Phone.
            o20 = if (!packageManager.hasSystemFeature("android.hardware.type.automotive") && currentModeType != 3) {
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
            restartComposer.updateRememberedValue(o20)
        }
        val deviceType = o20 as String
        var o21 = restartComposer.rememberedValue()
        if (o21 == Composer.Empty) {
            val displayMetrics = context.resources.displayMetrics
            val screenSize = configuration.screenLayout and 0xf
            // Any size code outside 1-4, including 0 (undefined), keeps "Unknown".
            sizeLabel = when (screenSize) {
                1 -> "Small"
                2 -> "Normal"
                3 -> "Large"
                4 -> "XLarge"
                else -> sizeLabel
            }
            // context.display throws when the context is not tied to a display. Any failure just
            // drops the refresh part of the label.
            val refreshSuffix: String = try {
                val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 the display comes from the context. Earlier versions use the
                    // window manager's default display.
                    context.display
                } else {
                    val wm = context.getSystemService("window") as? WindowManager
                    wm?.defaultDisplay
                }
                if (display != null) {
                    " \u00b7 " + display.refreshRate.toInt() + "Hz"
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            val densityDpi = displayMetrics.densityDpi
            // Example: "Normal · 1080×2400 (420dpi) · 60Hz". Without a display it is "Normal ·
            // 1080×2400 (420dpi)".
            o21 = StringBuilder(sizeLabel).append(" \u00b7 ").append(widthPixels).append("\u00d7")
                .append(heightPixels).append(" (").append(densityDpi).append("dpi)")
                .append(refreshSuffix).toString()
            restartComposer.updateRememberedValue(o21)
        }
        val screenInfo = o21 as String
        var o22 = restartComposer.rememberedValue()
        if (o22 == Composer.Empty) {
            val manager = context.getSystemService("activity") as? ActivityManager
            val totalMem: Long = if (manager != null) {
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                info.totalMem
            } else {
                // 0 stands for unknown memory. The low-memory warning below skips 0 through its
                // lower bound.
                0L
            }
            o22 = totalMem
            restartComposer.updateRememberedValue(o22)
        }
        val totalRam = (o22 as Number).toLong()
        var o23 = restartComposer.rememberedValue()
        if (o23 == Composer.Empty) {
            // Shows an ellipsis until DeviceStatsTask fills in the measured values.
            o23 = mutableStateOf("\u2026")
            restartComposer.updateRememberedValue(o23)
        }
        val ramState = o23 as MutableState<String>
        var o24 = restartComposer.rememberedValue()
        if (o24 == Composer.Empty) {
            o24 = mutableStateOf("\u2026")
            restartComposer.updateRememberedValue(o24)
        }
        val storageState = o24 as MutableState<String>
        var o25 = restartComposer.rememberedValue()
        if (o25 == Composer.Empty) {
            o25 = mutableStateOf("")
            restartComposer.updateRememberedValue(o25)
        }
        val dateState = o25 as MutableState<String>
        val changedContext2 = restartComposer.changedInstance(context)
        val o26 = restartComposer.rememberedValue()
        val o27: Any?
        if (!changedContext2 && o26 != Composer.Empty) {
            o27 = o26
        } else {
            // Rebuilt when context changes and captures totalRam as read once above. The running
            // effect keeps its first task because its key is Unit.
            o27 = DeviceStatsTask(context, totalRam, ramState, storageState, dateState, null)
            restartComposer.updateRememberedValue(o27)
        }
        LaunchedEffect(Unit, o27 as EffectBlock, restartComposer, 6)

        var o28 = restartComposer.rememberedValue()
        if (o28 == Composer.Empty) {
            o28 = mutableStateOf(false)
            restartComposer.updateRememberedValue(o28)
        }
        val confirmDialogState = o28 as MutableState<Boolean>
        var o29 = restartComposer.rememberedValue()
        if (o29 == Composer.Empty) {
            o29 = mutableStateOf(false)
            restartComposer.updateRememberedValue(o29)
        }
        val infoDialogState = o29 as MutableState<Boolean>
        var o30 = restartComposer.rememberedValue()
        if (o30 == Composer.Empty) {
            o30 = mutableStateOf("")
            restartComposer.updateRememberedValue(o30)
        }
        val toastState = o30 as MutableState<String>
        var o31 = restartComposer.rememberedValue()
        if (o31 == Composer.Empty) {
            o31 = mutableStateOf("")
            restartComposer.updateRememberedValue(o31)
        }
        val errorState = o31 as MutableState<String>
        var o32 = restartComposer.rememberedValue()
        if (o32 == Composer.Empty) {
            o32 = mutableStateOf("")
            restartComposer.updateRememberedValue(o32)
        }
        val noticeState = o32 as MutableState<String>

        val changedContext3 = restartComposer.changedInstance(context)
        val o33 = restartComposer.rememberedValue()
        val z: Boolean
        val o34: Any?
        if (!changedContext3 && o33 != Composer.Empty) {
            z = booleanValue
            o34 = o33
        } else {
            z = booleanValue
            // Rebuilt only when context changes. The leanback flag it captures is read once per
            // composition.
            o34 = LinkHandler(z, context, toastState, infoDialogState, 0.toByte())
            restartComposer.updateRememberedValue(o34)
        }
        val s9 = o34 as KeyEventHandler3
        // LinkRouter wraps this handler, so a new LinkHandler instance forces a new router.
        val changed = restartComposer.changed(s9)
        var o35 = restartComposer.rememberedValue()
        val s10: KeyEventHandler3
        val state37: MutableState<String>
        val state38: MutableState<String>
        val state39: MutableState<String>
        if (!changed && o35 != Composer.Empty) {
            state37 = errorState
            state38 = noticeState
            state39 = toastState
            s10 = s9
        } else {
            s10 = s9
            state39 = toastState
            state37 = errorState
            state38 = noticeState
            o35 = LinkRouter(z, s10, state39, state37, state38, confirmDialogState)
            restartComposer.updateRememberedValue(o35)
        }
        val k = o35 as KeyEventHandler2
        // The account task reads from both the store and the context, so a change in either
        // rebuilds it.
        val z1 = restartComposer.changedInstance(store) or restartComposer.changedInstance(context)
        val o36 = restartComposer.rememberedValue()
        val o37: Any?
        val state40: MutableState<String>
        val state41: MutableState<String>
        if (!z1 && o36 != Composer.Empty) {
            o37 = o36
            state40 = accountEmailState
            state41 = accountNameState
        } else {
            state40 = accountEmailState
            state41 = accountNameState
            // Fills email, name and version. Until then the account header and the version row
            // stay empty.
            o37 = AccountLoadTask(store, context, state40, state41, versionState, null)
            restartComposer.updateRememberedValue(o37)
        }
        LaunchedEffect(Unit, o37 as EffectBlock, restartComposer, 6)

        var o38 = restartComposer.rememberedValue()
        if (o38 == Composer.Empty) {
            // Built once. Every one of the 9 slots must be filled before listOf, or the list
            // carries a null item. The first two entries have only a body and no title.
            val rlmos = arrayOfNulls<DisclaimerItem>(9)
            val rlmo = DisclaimerItem("This service is ALWAYS FREE. No payments are requested or required.")
            val rlmo1 = DisclaimerItem("We did not authorize any person to sell or produce any TV BOX or device. We don't have any agents or resellers \u2014 Brightlane is a free project for the public community.")
            val rlmo2 = DisclaimerItem(
                "\u2757\ufe0f Disclaimer",
                "Our platform merely displays links to audiovisual content located on servers of third parties and provided and/or transmitted by third parties. We DO NOT host nor transmit any audiovisual content itself and DO NOT control nor influence such content. We cannot accept any liability for the content transmitted by others. Any responsibility for this content lies with those who host or transmit it. We are not affiliated, nor claim to be affiliated, with any of the owners of streams and/or videos. All content is copyright of their respective owners."
            )
            rlmos[0] = rlmo
            rlmos[1] = rlmo1
            val rlmo3 = DisclaimerItem(
                "Is This Legal \u2753",
                "As we try to get the majority of our channels from official sources, some links are in a grey zone. While using it shouldn't be of any issue, the legality can be questioned. We don't host or own any source; they are collected from public sources on the Internet."
            )
            val rlmo4 = DisclaimerItem(
                "\u00a9 Legal",
                "No video files are stored in the app or server. The repository simply contains user-submitted links to publicly available video stream URLs, which to the best of our knowledge have been intentionally made public by the copyright holders. If any links in these playlists infringe on your rights as a copyright holder, they may be removed by sending a pull request or opening an issue. However, note that we have no control over the destination of the link, and just removing the link from the playlist will not remove its contents from the web. Note that linking does not directly infringe copyright because no copy is made on the site providing the link, and thus this is not a valid reason to send a DMCA notice. To remove this content from the web, you should contact the web host that's actually hosting the content (not Brightlane, nor the maintainers of this repository)."
            )
            val rlmo5 = DisclaimerItem("\ud83d\udd34 We DON'T produce ANY TVBOX or DEVICES, nor are we included in any TVBOX or DEVICES.")
            val rlmo6 = DisclaimerItem(
                "\ud83d\udd34 DMCA Disclaimer",
                "Brightlane Media does not host, store, or distribute any copyrighted content on its servers. The content available on Brightlane Media is sourced from various creators and providers on the internet. We do not claim ownership of any copyrighted materials, and all content is streamed directly from these external sources."
            )
            val rlmo7 = DisclaimerItem(
                "\ud83d\udd34 No Liability",
                "Brightlane Media does not take responsibility for any copyright infringement committed by its users or third-party sources. Users are solely responsible for ensuring they have the right to access and use the content they stream on the platform."
            )
            val rlmo8 = DisclaimerItem(
                "\ud83d\udd34 No DMCA Requests",
                "Please refrain from sending DMCA takedown requests to any administrators or individuals associated with Brightlane Media. As stated earlier, we do not host copyrighted content, and any requests of this nature will be invalid. If any links in these playlists infringe on your rights as a copyright holder, they may be removed by sending a pull request or opening an issue. However, note that we have no control over the destination of the link, and just removing the link from the playlist will not remove its contents from the web. To remove this content from the web, you should contact the web host that's actually hosting the content (not Brightlane, nor the maintainers of this repository)."
            )
            rlmos[2] = rlmo2
            rlmos[3] = rlmo3
            rlmos[4] = rlmo4
            rlmos[5] = rlmo5
            rlmos[6] = rlmo6
            rlmos[7] = rlmo7
            rlmos[8] = rlmo8
            o38 = ListUtils2.listOf(rlmos)
            restartComposer.updateRememberedValue(o38)
        }
        val disclaimers = o38 as List<*>

        val accountCircle = Icons.Default.AccountCircle
        val dashboard = Icons.Default.Dashboard
        // All three panel actions wrap the same router, so each is rebuilt when the router
        // instance changes. The byte picks which action is taken.
        val changed1 = restartComposer.changed(k)
        var o39 = restartComposer.rememberedValue()
        if (changed1 || o39 == Composer.Empty) {
            o39 = PanelAction(k, 2.toByte())
            restartComposer.updateRememberedValue(o39)
        }
        val dashboardAction = o39 as NodeFactory
        val accountItems = ListUtils2.listOfOne(
            SettingsItem("Open Brightlane Account Dashboard", "dashboard.brightlane.example/public", dashboard, dashboardAction)
        )
        // Both texts are empty until AccountLoadTask has run.
        val accountInfo = NameEmail(readStoredName(state41), readStoredText(state40))
        val accountCategory = SettingsCategory("My Account", accountCircle, accountItems, accountInfo, null, null, null, null, null, 4080)
        val filled = Icons.AutoMirrored.Filled
        val help = filled.Help
        val help1 = filled.Help
        val changed2 = restartComposer.changed(k)
        var o40 = restartComposer.rememberedValue()
        if (changed2 || o40 == Composer.Empty) {
            o40 = PanelAction(k, 0.toByte())
            restartComposer.updateRememberedValue(o40)
        }
        val telegramAction = o40 as NodeFactory
        val contactItem = SettingsItem("Contact Support", "Join our Telegram channel, @BrightlaneNews", help1, telegramAction)
        val questionAnswer = Icons.Default.QuestionAnswer
        val changed3 = restartComposer.changed(k)
        var o41 = restartComposer.rememberedValue()
        if (changed3 || o41 == Composer.Empty) {
            o41 = PanelAction(k, 1.toByte())
            restartComposer.updateRememberedValue(o41)
        }
        val helpItems = arrayOfNulls<SettingsItem>(2)
        helpItems[0] = contactItem
        val faqAction = o41 as NodeFactory
        helpItems[1] = SettingsItem("FAQ", "Frequently asked questions", questionAnswer, faqAction)
        val helpList = ListUtils2.listOf(helpItems)
        val helpCategory = SettingsCategory("Help & Support", help, helpList, null, null, null, null, null, null, 4088)

        val subtitles = Icons.Default.Subtitles
        // Warn on devices with less than about 3.5 GB of RAM
        val subtitleWarning: String? = if (1L <= totalRam && totalRam < 3500000000L) {
            // The lower bound of 1 skips devices whose memory could not be read. For example
            // 3,000,000,000 bytes shows the warning, while 0 and 4,000,000,000 do not.
            concatThree(
                "Limited memory on this device (", formatGigabytes(totalRam),
                " RAM). Auto-subtitles run an on-device speech-to-text AI model that needs a lot of memory \u2014 on devices with less than 4 GB RAM it may fail to load or crash playback. This is a hardware limitation, not a bug. For reliable auto-subtitles, 8 GB RAM or more is recommended."
            )
        } else {
            null
        }
        // Both values are null until their flows emit, so the label helpers must accept null.
        val captionSummary = concatFour(
            "Size: ",
            CaptionStyles.getSizeLabel(fontSizeState.value as String?),
            " \u00b7 Style: ",
            CaptionStyles.getEdgeLabel(captionStyleState.value as String?)
        )
        val formatSize = Icons.Default.FormatSize
        var o42 = restartComposer.rememberedValue()
        if (o42 == Composer.Empty) {
            // Each StateSetter is created once with a fixed byte. Changing a byte changes which
            // action that row triggers.
            o42 = StateSetter(selectedState, 8.toByte())
            restartComposer.updateRememberedValue(o42)
        }
        val captionItem = SettingsItem("Font size & background", captionSummary, formatSize, o42 as NodeFactory)
        val translateLabel = concatLabel("Translate to: ", LanguageNames.getLanguageLabel(translateTargetState.value as String))
        val subtitles1 = Icons.Default.Subtitles
        var o43 = restartComposer.rememberedValue()
        if (o43 == Composer.Empty) {
            o43 = StateSetter(selectedState, 9.toByte())
            restartComposer.updateRememberedValue(o43)
        }
        val subtitleLangItem = SettingsItem("Subtitle language", translateLabel, subtitles1, o43 as NodeFactory)
        val secondLabel = LanguageNames.getLanguageLabel(secondSubtitleState.value as String)
        val translate = Icons.Default.Translate
        var o44 = restartComposer.rememberedValue()
        if (o44 == Composer.Empty) {
            o44 = StateSetter(selectedState, 10.toByte())
            restartComposer.updateRememberedValue(o44)
        }
        val secondItem = SettingsItem("Second subtitle (dual)", secondLabel, translate, o44 as NodeFactory)
        val engineValue = translationEngineState.value as String
        val engineLabel: String
        if (engineValue == "ollama") {
            // A blank model name is dropped, so the label is just "Ollama / local LLM" with no
            // trailing separator.
            var modelValue: String? = ollamaModelState.value as String
            if (StringHelpers.isBlank(modelValue)) {
                modelValue = null
            }
            engineLabel = "Ollama / local LLM".plus(if (modelValue != null) " \u00b7 ".plus(modelValue) else "")
        } else {
            // Any engine value other than the two named ones, including the "mlkit" default, shows
            // the on-device label.
            engineLabel = if (engineValue == "deeplx") "DeepLX" else "On-device (Google ML Kit)"
        }
        val language1 = Icons.Default.Language
        var o45 = restartComposer.rememberedValue()
        if (o45 == Composer.Empty) {
            o45 = StateSetter(selectedState, 11.toByte())
            restartComposer.updateRememberedValue(o45)
        }
        val engineItem = SettingsItem("Translation engine", engineLabel, language1, o45 as NodeFactory)
        val sttLangLabel = concatLabel(
            "Spoken language for auto-subtitles: ",
            LanguageNames.getLanguageLabel(spokenLanguageState.value as String)
        )
        val recordVoiceOver = Icons.Default.RecordVoiceOver
        var o46 = restartComposer.rememberedValue()
        if (o46 == Composer.Empty) {
            o46 = StateSetter(selectedState, 12.toByte())
            restartComposer.updateRememberedValue(o46)
        }
        val sttLangItem = SettingsItem("Speech-to-text language", sttLangLabel, recordVoiceOver, o46 as NodeFactory)
        val accelLabel = describeAccelerator(accelState.value as String)
        val memory = Icons.Default.Memory
        var o47 = restartComposer.rememberedValue()
        // This text is the row title, and it is also the picker title used for index 2 in the
        // fallback dispatch below.
        var s18 = "Speech-to-text language"
        if (o47 == Composer.Empty) {
            o47 = StateSetter(selectedState, 13.toByte())
            restartComposer.updateRememberedValue(o47)
        }
        val accelItem = SettingsItem("Speech processing unit", accelLabel, memory, o47 as NodeFactory)
        val probeLabel = if ((detectionModeState.value as String) == "fast")
            "CJK + English only \u2014 faster, smaller probe"
        else
            "All languages \u2014 identifies undeclared audio, picks the right model"
        val search = Icons.Default.Search
        var o48 = restartComposer.rememberedValue()
        if (o48 == Composer.Empty) {
            o48 = StateSetter(selectedState, 14.toByte())
            restartComposer.updateRememberedValue(o48)
        }
        val probeItem = SettingsItem("Language auto-detection", probeLabel, search, o48 as NodeFactory)
        // Locale.ROOT keeps the lowercase form the same on every device language.
        val segmentLabel = sttAccel.label.lowercase(Locale.ROOT)
        val splitLabel = "Split STT captions into " + segmentLabel + " segments"
        val shortText = Icons.AutoMirrored.Filled.ShortText
        var o49 = restartComposer.rememberedValue()
        if (o49 == Composer.Empty) {
            o49 = StateSetter(selectedState, 15.toByte())
            restartComposer.updateRememberedValue(o49)
        }
        val splitItem = SettingsItem("Auto-subtitle length", splitLabel, shortText, o49 as NodeFactory)
        val latencyLabel = if ((latencyModeState.value as String) == "fast")
            "Fast \u2014 captions finalise sooner; normal audio delay"
        else
            "Lookahead \u2014 captions synced to audio; a little extra delay"
        val speed = Icons.Default.Speed
        var o50 = restartComposer.rememberedValue()
        if (o50 == Composer.Empty) {
            o50 = StateSetter(selectedState, 16.toByte())
            restartComposer.updateRememberedValue(o50)
        }
        val latencyItem = SettingsItem("Caption latency", latencyLabel, speed, o50 as NodeFactory)
        val modelValue1 = sttModelState.value as String
        val modelValue2 = spokenLanguageState.value as String
        val modelValue3 = perLanguageModelsState.value as Map<*, *>
        // Broad detection passes MULTILINGUAL to describeModel. Any other mode passes SENSE_VOICE.
        val isBroad = (detectionModeState.value as String) == "broad"
        val modelSummary = ItemKey.describeModel(
            modelValue1, modelValue2, modelValue3,
            if (isBroad) ItemKey.MULTILINGUAL else ItemKey.SENSE_VOICE
        )
        val tune = Icons.Default.Tune
        var o51 = restartComposer.rememberedValue()
        if (o51 == Composer.Empty) {
            o51 = StateSetter(selectedState, 17.toByte())
            restartComposer.updateRememberedValue(o51)
        }
        val modelItem = SettingsItem("Auto-subtitle model", modelSummary, tune, o51 as NodeFactory)
        val language2 = Icons.Default.Language
        var o52 = restartComposer.rememberedValue()
        if (o52 == Composer.Empty) {
            o52 = StateSetter(selectedState, 18.toByte())
            restartComposer.updateRememberedValue(o52)
        }
        val perLanguageItem = SettingsItem(
            "Auto model per language",
            "Pick which model auto mode uses for each detected language",
            language2, o52 as NodeFactory
        )
        val autoDownloadLabel = if ((autoDownloadState.value as Boolean))
            "On \u2014 fetch the best model for a detected language automatically"
        else
            "Off \u2014 only switch between models you've already downloaded"
        val cloudDownload = Icons.Default.CloudDownload
        var o53 = restartComposer.rememberedValue()
        if (o53 == Composer.Empty) {
            o53 = StateSetter(selectedState, 19.toByte())
            restartComposer.updateRememberedValue(o53)
        }
        val autoDownloadItem = SettingsItem("Auto-download detected model", autoDownloadLabel, cloudDownload, o53 as NodeFactory)
        // Read the counter so the summary below refreshes when it changes
        readIntState(selectedTabState)
        // Built from the managers on every recomposition that reaches this line.
        val modelsSummary = installedModelsSummary(modelMap)
        val storage = Icons.Default.Storage
        var o54 = restartComposer.rememberedValue()
        if (o54 == Composer.Empty) {
            o54 = StateSetter(selectedState, 20.toByte())
            restartComposer.updateRememberedValue(o54)
        }
        val manageItem = SettingsItem("Manage speech model", modelsSummary, storage, o54 as NodeFactory)
        val providers = (onlineProvidersState.value as List<*>)
        var o55: Any? = null
        // The first provider whose id equals the active id wins. With no match the row reads as
        // off.
        for (item in providers) {
            if ((item as OnlineSttProvider).id == (activeOnlineSttIdState.value as String?)) {
                o55 = item
                break
            }
        }
        val provider = o55 as OnlineSttProvider?
        val onlineLabel = if (provider != null) {
            val name = provider.name
            "On \u00b7 " + (if (StringHelpers.isBlank(name)) "Online" else name)
        } else {
            "Off \u00b7 use your own cloud STT API key"
        }
        val cloud = Icons.Default.Cloud
        var o56 = restartComposer.rememberedValue()
        if (o56 == Composer.Empty) {
            o56 = StateSetter(selectedState, 21.toByte())
            restartComposer.updateRememberedValue(o56)
        }
        // Category order here is display order: account, help, subtitles, system information,
        // disclaimer. All 5 slots must be filled before listOf.
        val categories = arrayOfNulls<SettingsCategory>(5)
        categories[0] = accountCategory
        categories[1] = helpCategory
        // All 14 slots must be set before listOf. The online item is added last, after the manage
        // item.
        val subtitleItems = arrayOfNulls<SettingsItem>(14)
        subtitleItems[0] = captionItem
        subtitleItems[1] = subtitleLangItem
        subtitleItems[2] = secondItem
        subtitleItems[3] = engineItem
        subtitleItems[4] = sttLangItem
        subtitleItems[5] = accelItem
        subtitleItems[6] = probeItem
        subtitleItems[7] = splitItem
        subtitleItems[8] = latencyItem
        subtitleItems[9] = modelItem
        subtitleItems[10] = perLanguageItem
        subtitleItems[11] = autoDownloadItem
        val onlineAction = o56 as NodeFactory
        val onlineItem = SettingsItem("Online speech model (BYOK)", onlineLabel, cloud, onlineAction)
        subtitleItems[12] = manageItem
        subtitleItems[13] = onlineItem
        val subtitleList = ListUtils2.listOf(subtitleItems)
        categories[2] = SettingsCategory("Subtitles", subtitles, subtitleList, null, null, null, null, null, subtitleWarning, 2040)
        val info = Icons.Default.Info
        val infoRows = arrayOfNulls<SettingsInfoRow>(11)
        // The date, version, RAM and storage rows show placeholder text until their background
        // tasks finish.
        val row0 = SettingsInfoRow("Date & Time", readMutableString2(dateState))
        val row1 = SettingsInfoRow("Version", readMutableStateText(versionState))
        val row2 = SettingsInfoRow("Architecture", architecture)
        val row3 = SettingsInfoRow("Brand & Model", brandModel)
        val row4 = SettingsInfoRow("Device Build", deviceBuild)
        val row5 = SettingsInfoRow("Hardware", hardware)
        val row6 = SettingsInfoRow("SOC Manufacturer & Model", socModel)
        infoRows[0] = row0
        val row7 = SettingsInfoRow("Type", deviceType)
        val row8 = SettingsInfoRow("Memory (RAM)", readMutableStateString(ramState))
        val row9 = SettingsInfoRow("Storage", readStorageText(storageState))
        val row10 = SettingsInfoRow("Screen, Resolution & Refresh", screenInfo)
        infoRows[1] = row1
        infoRows[2] = row2
        infoRows[3] = row3
        infoRows[4] = row4
        infoRows[5] = row5
        infoRows[6] = row6
        infoRows[7] = row7
        infoRows[8] = row8
        infoRows[9] = row9
        infoRows[10] = row10
        val infoList = ListUtils2.listOf(infoRows)
        val runtimeInfoList = readList(runtimeInfoState)
        val contextInfoList = readStateList(contextInfoState)
        // The system section has no tappable items. It only shows fixed rows plus the runtime and
        // context lists loaded in the background.
        categories[3] = SettingsCategory("System Information", info, EmptyItemList, null, infoList, runtimeInfoList, contextInfoList, null, null, 3080)
        categories[4] = SettingsCategory("Disclaimer", Icons.Default.Gavel, EmptyItemList, null, null, null, null, disclaimers, null, 3064)
        // The shift moves the pane flags from bits 1-5 to bits 4-8, the slots of that call's
        // second and third parameters. The mask keeps only those bits.
        SettingsMasterDetailBody(ListUtils2.listOf(categories), listPane, detailPane, null, restartComposer, (i1 shl 3) and 0x3f0)

        val showDialog = (selectedState.value as Int?) != null
        var o57 = restartComposer.rememberedValue()
        if (o57 == Composer.Empty) {
            o57 = StateSetter(selectedState, 22.toByte())
            restartComposer.updateRememberedValue(o57)
        }
        // Back handling is only enabled while a dialog is open. Otherwise back presses go to the
        // normal handling.
        BackPressHandler(showDialog, o57 as NodeFactory, restartComposer, 48, 0)
        val value4 = selectedState.value as Int?
        if (value4 == null) {
            // The empty group keeps the slot layout the same whether or not a dialog is open.
            restartComposer.startReplaceGroup(-2109510183)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-2109510182)
            val intValue = value4.toInt()
            when (intValue) {
                4 -> {
                    restartComposer.startReplaceGroup(1465082791)
                    val value5 = sttModelState.value as String
                    val value6 = spokenLanguageState.value as String
                    // The write actions capture scope and store, so they are rebuilt when either
                    // instance changes.
                    val z3 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        o58 = ProviderAction(scope, store, 4.toByte())
                        restartComposer.updateRememberedValue(o58)
                    }
                    val s27 = o58 as KeyEventHandler3
                    val z4 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(modelMap)
                    var o59 = restartComposer.rememberedValue()
                    if (z4 || o59 == Composer.Empty) {
                        o59 = ProviderLambda(scope, modelMap, 0.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    val s28 = o59 as KeyEventHandler3
                    var o60 = restartComposer.rememberedValue()
                    if (o60 == Composer.Empty) {
                        o60 = StateSetter(selectedState, 23.toByte())
                        restartComposer.updateRememberedValue(o60)
                    }
                    // This is the only place here where the chosen model and language are read for
                    // the picker. A selection is written through the captured store.
                    SttModelPickerDialog(value5, value6, modelMap, s27, s28, o60 as NodeFactory, restartComposer, 196608)
                    restartComposer.endReplaceGroup()
                }
                5 -> {
                    restartComposer.startReplaceGroup(1465546241)
                    val value5 = perLanguageModelsState.value as Map<*, *>
                    val z3 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        o58 = SttLanguageAction(scope, store, 0.toByte())
                        restartComposer.updateRememberedValue(o58)
                    }
                    val gsg1 = o58 as EffectBlock
                    var o59 = restartComposer.rememberedValue()
                    if (o59 == Composer.Empty) {
                        o59 = StateSetter(selectedState, 24.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    PerLanguageModelDialog(value5, gsg1, o59 as NodeFactory, restartComposer, 384)
                    restartComposer.endReplaceGroup()
                }
                6 -> {
                    restartComposer.startReplaceGroup(1465890124)
                    val booleanValue1 = autoDownloadState.value as Boolean
                    val z3 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        o58 = ProviderAction(scope, store, 5.toByte())
                        restartComposer.updateRememberedValue(o58)
                    }
                    val s27 = o58 as KeyEventHandler3
                    var o59 = restartComposer.rememberedValue()
                    if (o59 == Composer.Empty) {
                        o59 = StateSetter(selectedState, 25.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    autoDownloadPanel(booleanValue1, s27, o59 as NodeFactory, restartComposer, 384)
                    restartComposer.endReplaceGroup()
                }
                7 -> {
                    restartComposer.startReplaceGroup(1466167574)
                    val z3 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(modelMap)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        o58 = ProviderLambda(scope, modelMap, 1.toByte())
                        restartComposer.updateRememberedValue(o58)
                    }
                    val s27 = o58 as KeyEventHandler3
                    val changedModel = restartComposer.changedInstance(modelMap)
                    var o59 = restartComposer.rememberedValue()
                    val state42: MutableIntState
                    if (!changedModel && o59 != Composer.Empty) {
                        state42 = selectedTabState
                    } else {
                        state42 = selectedTabState
                        // Rebuilt only when the map changes. It reads and updates the shared
                        // counter, which the installed-models summary depends on.
                        o59 = ModelRowLambda(modelMap, state42, 0.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    val s28 = o59 as KeyEventHandler3
                    var o60 = restartComposer.rememberedValue()
                    if (o60 == Composer.Empty) {
                        // Created once. It holds both the open-dialog state and the counter.
                        o60 = ResetCounterAction(selectedState, state42, 2.toByte())
                        restartComposer.updateRememberedValue(o60)
                    }
                    ModelPanelLambda(modelMap, s27, s28, o60 as NodeFactory, restartComposer, 3072)
                    restartComposer.endReplaceGroup()
                }
                10 -> {
                    restartComposer.startReplaceGroup(1467534054)
                    val value5 = onlineProvidersState.value as List<*>
                    val value6 = activeOnlineSttIdState.value as String?
                    val z3 = restartComposer.changed(onlineFlagState) or restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        // Holds pendingProviderState, so selecting a provider can open the
                        // confirmation dialog below.
                        val st = TextUpdater(scope, onlineFlagState, store, pendingProviderState, 0.toByte())
                        restartComposer.updateRememberedValue(st)
                        o58 = st
                    }
                    val s27 = o58 as KeyEventHandler3
                    val z4 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o59 = restartComposer.rememberedValue()
                    if (z4 || o59 == Composer.Empty) {
                        o59 = ProviderAction(scope, store, 7.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    val s28 = o59 as KeyEventHandler3
                    val z5 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o60 = restartComposer.rememberedValue()
                    if (z5 || o60 == Composer.Empty) {
                        o60 = ProviderAction(scope, store, 8.toByte())
                        restartComposer.updateRememberedValue(o60)
                    }
                    val s29 = o60 as KeyEventHandler3
                    var o61 = restartComposer.rememberedValue()
                    if (o61 == Composer.Empty) {
                        o61 = StateSetter(selectedState, 27.toByte())
                        restartComposer.updateRememberedValue(o61)
                    }
                    OnlineSttPanel(value5, value6, s27, s28, s29, o61 as NodeFactory, restartComposer, 196608)
                    // The confirmation dialog is shown while a provider is pending. Its dismiss
                    // action is created once on that same state.
                    if (readMutableText2(pendingProviderState) != null) {
                        restartComposer.startReplaceGroup(1468319842)
                        var o62 = restartComposer.rememberedValue()
                        if (o62 == Composer.Empty) {
                            o62 = StateSetter(pendingProviderState, 28.toByte())
                            restartComposer.updateRememberedValue(o62)
                        }
                        AlertDialog(
                            o62 as NodeFactory,
                            rememberComposableLambda(-1724004762, true, ModelDialogBody(0.toByte(), pendingProviderState, scope, store), restartComposer, 54),
                            null,
                            rememberComposableLambda(1296038888, true, DialogLambda(pendingProviderState, 9.toByte()), restartComposer, 54),
                            null,
                            SettingsDialogContent.providerDialogTitle,
                            SettingsDialogContent.providerDialogText,
                            null, 0L, 0L, 0L, 0L, 0.0f, null, restartComposer, 1772598, 0, 16276
                        )
                        restartComposer.endReplaceGroup()
                    } else {
                        restartComposer.startReplaceGroup(1469864169)
                        restartComposer.endReplaceGroup()
                    }
                    restartComposer.endReplaceGroup()
                }
                11 -> {
                    restartComposer.startReplaceGroup(1469908902)
                    val value5 = fontSizeState.value as String?
                    val value6 = captionStyleState.value as String?
                    val z3 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        o58 = ProviderAction(scope, store, 9.toByte())
                        restartComposer.updateRememberedValue(o58)
                    }
                    val s27 = o58 as KeyEventHandler3
                    val z4 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o59 = restartComposer.rememberedValue()
                    if (z4 || o59 == Composer.Empty) {
                        o59 = ProviderAction(scope, store, 10.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    val s28 = o59 as KeyEventHandler3
                    var o60 = restartComposer.rememberedValue()
                    if (o60 == Composer.Empty) {
                        o60 = StateSetter(selectedState, 29.toByte())
                        restartComposer.updateRememberedValue(o60)
                    }
                    subtitleAppearancePanel(value5, value6, s27, s28, o60 as NodeFactory, restartComposer, 24576)
                    restartComposer.endReplaceGroup()
                }
                12 -> {
                    restartComposer.startReplaceGroup(1466633349)
                    val value5 = translationEngineState.value as String
                    val s27 = readString(ollamaEndpointState)
                    val value6 = ollamaModelState.value as String
                    val s28 = readStringState2(ollamaKeyState)
                    val s29 = readMutableValue(ollamaKeyStateB)
                    val s30 = readStateText(deeplxKeyState)
                    val z3 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        o58 = ProviderAction(scope, store, 6.toByte())
                        restartComposer.updateRememberedValue(o58)
                    }
                    val s31 = o58 as KeyEventHandler3
                    val z4 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o59 = restartComposer.rememberedValue()
                    if (z4 || o59 == Composer.Empty) {
                        o59 = ScopeLauncher(scope, store, 0.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    val k1 = o59 as KeyEventHandler2
                    val z5 = restartComposer.changedInstance(scope) or restartComposer.changedInstance(store)
                    var o60 = restartComposer.rememberedValue()
                    if (z5 || o60 == Composer.Empty) {
                        o60 = SttLanguageAction(scope, store, 1.toByte())
                        restartComposer.updateRememberedValue(o60)
                    }
                    val gsg1 = o60 as EffectBlock
                    var o61 = restartComposer.rememberedValue()
                    if (o61 == Composer.Empty) {
                        o61 = StateSetter(selectedState, 26.toByte())
                        restartComposer.updateRememberedValue(o61)
                    }
                    TranslateEnginePanel(value5, s27, value6, s28, s29, s30, s31, k1, gsg1, o61 as NodeFactory, restartComposer, 805306368)
                    restartComposer.endReplaceGroup()
                }
                else -> {
                    restartComposer.startReplaceGroup(-91115800)
                    // Index 2 reuses the title set earlier. Any index not listed falls through to
                    // the segment-length picker.
                    s18 = when (intValue) {
                        0 -> "Subtitle language"
                        1 -> "Second subtitle (dual)"
                        2 -> s18
                        8 -> "Caption latency"
                        9 -> "Language auto-detection"
                        10 -> "Speech processing unit"
                        else -> "Auto-subtitle length"
                    }
                    // Title, option list and current value are picked by the same index and must
                    // stay in step. A wrong pairing shows one setting's options with another's
                    // selection.
                    val list7: List<*> = when (intValue) {
                        0 -> LanguageNames.subtitleLanguageOptions.value as List<*>
                        1 -> LanguageNames.secondSubtitleOptions.value as List<*>
                        2 -> LanguageNames.sttLanguageOptions.value as List<*>
                        8 -> ListUtils2.listOf(arrayOf(
                            PickerOption("lookahead", "Lookahead  (best sync \u2014 buffers audio ahead)"),
                            PickerOption("fast", "Fast  (captions sooner \u2014 less added delay)")
                        ))
                        9 -> ListUtils2.listOf(arrayOf(
                            PickerOption("broad", "All languages  (identify any spoken language)"),
                            PickerOption("fast", "CJK + English  (faster; Chinese/Japanese/Korean/English)")
                        ))
                        10 -> getAccelerationOptions()
                        else -> buildModelSummaries()
                    }
                    // The fallback uses the code of the resolved segment option, so a null stored
                    // value still gives a defined selection.
                    val value5: String = when (intValue) {
                        0 -> translateTargetState.value as String
                        1 -> secondSubtitleState.value as String
                        2 -> spokenLanguageState.value as String
                        8 -> latencyModeState.value as String
                        9 -> detectionModeState.value as String
                        10 -> accelState.value as String
                        else -> sttAccel.code
                    }
                    // The handler captures the index, so opening a different picker rebuilds it.
                    val z3 = restartComposer.changed(intValue) or restartComposer.changedInstance(scope) or
                        restartComposer.changedInstance(store) or restartComposer.changedInstance(context)
                    var o58 = restartComposer.rememberedValue()
                    if (z3 || o58 == Composer.Empty) {
                        val ut = StringActionLambda(intValue, scope, context, store, selectedState, 0.toByte())
                        restartComposer.updateRememberedValue(ut)
                        o58 = ut
                    }
                    val s27 = o58 as KeyEventHandler3
                    var o59 = restartComposer.rememberedValue()
                    if (o59 == Composer.Empty) {
                        o59 = ReadyCheck(selectedState, 0.toByte())
                        restartComposer.updateRememberedValue(o59)
                    }
                    // Confirming goes through the index-bound handler. Dismissing only touches the
                    // selection state.
                    subtitleLanguagePickerDialog(s18, list7, value5, s27, o59 as NodeFactory, restartComposer, 24576)
                    restartComposer.endReplaceGroup()
                }
            }
            restartComposer.endReplaceGroup()
        }
        // The toast text is assigned on both branches, so the info dialog below can show it
        // whether or not the confirm dialog is open.
        val state42: MutableState<String>
        // The confirm dialog can be open at the same time as a picker. Its body, title and text
        // each read their own state.
        if (getBooleanState(confirmDialogState)) {
            restartComposer.startReplaceGroup(-2102450893)
            var o58 = restartComposer.rememberedValue()
            val state43: MutableState<Boolean>
            if (o58 == Composer.Empty) {
                state43 = confirmDialogState
                o58 = ReadyCheck(state43, 1.toByte())
                restartComposer.updateRememberedValue(o58)
            } else {
                state43 = confirmDialogState
            }
            state42 = state39
            AlertDialog(
                o58 as NodeFactory,
                rememberComposableLambda(277305392, true, NoticeBody(s10, state43, state42, 2.toByte()), restartComposer, 54),
                null,
                rememberComposableLambda(121324850, true, DialogLambda(state43, 10.toByte()), restartComposer, 54),
                null,
                rememberComposableLambda(-34655692, true, DialogLambda(state37, 11.toByte()), restartComposer, 54),
                rememberComposableLambda(-112645963, true, DialogLambda(state38, 12.toByte()), restartComposer, 54),
                null, 0L, 0L, 0L, 0L, 0.0f, null,
                restartComposer, 1772598, 0, 16276
            )
            restartComposer.endReplaceGroup()
        } else {
            state42 = state39
            restartComposer.startReplaceGroup(-2101670561)
            restartComposer.endReplaceGroup()
        }
        // The info dialog shows the toast text as its body. The text stays empty until a link
        // handler sets it.
        if (getValueFromState(infoDialogState)) {
            restartComposer.startReplaceGroup(-2101550250)
            var o58 = restartComposer.rememberedValue()
            val state43: MutableState<Boolean>
            if (o58 == Composer.Empty) {
                state43 = infoDialogState
                o58 = ReadyCheck(state43, 2.toByte())
                restartComposer.updateRememberedValue(o58)
            } else {
                state43 = infoDialogState
            }
            AlertDialog(
                o58 as NodeFactory,
                rememberComposableLambda(1830607449, true, DialogLambda(state43, 13.toByte()), restartComposer, 54),
                null, null, null,
                SettingsDialogContent.infoDialogTitle,
                rememberComposableLambda(749510046, true, DialogLambda(state42, 14.toByte()), restartComposer, 54),
                null, 0L, 0L, 0L, 0L, 0.0f, null,
                restartComposer, 1769526, 0, 16284
            )
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-2099696481)
            restartComposer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Null when nothing in this group read state, in which case there is nothing to schedule for
    // recomposition.
    val scopeUpdate: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
        // Re-entry passes the caller's original flags, not the computed ones, so pane changes are
        // checked again on the next run.
        scopeUpdate.updateScope(SettingsRestartLambda(8.toByte(), i, listPane, detailPane, topBar, bottomBar))
    }
}
