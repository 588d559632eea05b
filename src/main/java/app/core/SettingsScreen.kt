/*
 * Compose building blocks for a settings screen navigated by focus and keys. Cards and icons draw
 * their focus highlight from a focused flag: the card gets it from its caller, and the round icon
 * keeps its own. The download toasts collect a model catalog's status flow and rate-limit progress
 * messages. The online speech panel switches between a provider picker and an editor through one
 * local state. The editor keeps draft copies of the provider's fields and sends back a new
 * provider on save. Plain helpers build the labels for engine presets, acceleration choices and
 * megabyte sizes.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsScreenKt")

package app.core

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.os.Build
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.unit.sp
import cv.tvplus.player.stt.online.OnlineSttProvider
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.Brush

@Composable
internal fun SttAutoDownloadPanel(checked: Boolean, onCheckedChange: (Boolean) -> Unit, onFocused: () -> Unit) {
    // The wrapper forwards a toggle only when the value really differs from the current one, so
    // repeated reports of the same value do not reach the caller. It calls onFocused after every
    // toggle, whether or not the value changed.
    sttPanel(
        title = "Auto-download detected model",
        description = "What to do when auto detects a language whose model isn't downloaded yet",
        checked = checked,
        onFocused = onFocused,
        onCheckedChange = { value ->
            if (value != checked) onCheckedChange(value)
            onFocused()
        },
    )
}

@Composable
internal fun SttSectionHeader(title: String) {
    // The label sits on the left, and a 1dp divider stretches across whatever width is left.
    Row(
        Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title.uppercase(),
            color = Palette.sectionLabel,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the divider all the space the label and spacer leave free, so the line
        // always runs to the row's end.
        Box(Modifier.weight(1f).height(1.dp).background(Palette.divider))
    }
}

@Composable
internal fun SttModelDownloadToasts(catalog: ModelCatalog) {
    // The toast's context is captured once by remember, so it keeps the context from the first
    // composition.
    val context = LocalContext.current
    // One toast is reused for the whole download instead of creating a new one per progress update.
    val toast = remember { Toast.makeText(context, "", Toast.LENGTH_SHORT) }
    // A one-element array serves as a mutable box that survives recomposition without being state,
    // so writing to it never triggers a redraw. -1 means no progress toast has been shown for the
    // current download.
    val lastPct = remember { intArrayOf(-1) }
    // Keyed on catalog, so the collection restarts only when a different catalog instance is
    // passed in.
    LaunchedEffect(catalog) {
        catalog.statuses.collect { map ->
            val downloading = map.values.any { s -> s is DownloadState }
            if (!downloading) {
                // When downloads stop, the visible toast is cancelled only if one was shown, and
                // the marker is reset so the next download starts fresh.
                if (lastPct[0] != -1) toast.cancel()
                lastPct[0] = -1
                return@collect
            }
            // The highest progress among all entries is shown, with progress scaled from a
            // fraction and truncated. For example, entries at 0.456 and 0.30 give 45. Entries that
            // are not downloading count as 0.
            val pct = map.values.maxOfOrNull { (it as? DownloadState)?.let { d -> (d.progress * 100).toInt() } ?: 0 } ?: 0
            // The first update of a download always shows; after that a toast appears only once
            // progress has climbed 5 or more points. From a stored 40, a value of 44 is skipped
            // and 45 is shown. If the value drops, nothing shows until it reaches 5 above the
            // stored one.
            if (lastPct[0] == -1 || pct >= lastPct[0] + 5) {
                lastPct[0] = pct
                toast.setText("Downloading model… $pct%")
                toast.show()
            }
        }
    }
}

@Composable
internal fun FocusableRowIcon(
    icon: ImageVector,
    contentDescription: String,
    tint: Color,
    focusedTint: Color,
    onClick: () -> Unit,
) {
    // Focus is tracked locally through onFocusChanged, so the icon needs no focus state from its
    // caller.
    var focused by remember { mutableStateOf(false) }
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(CircleShape)
            .background(
                if (focused) focusedTint.copy(alpha = 0.3f)
                else Color.Transparent
            )
            .border(
                width = if (focused) 2.dp else 0.dp,
                color = if (focused) focusedTint else Color.Transparent,
                shape = CircleShape
            )
    ) {
        val itemColor = if (focused) tint else focusedTint
        Icon(icon, contentDescription, tint = itemColor)
    }
}

/**
 * Converts bytes to decimal megabytes (divided by 1,000,000) with one decimal place. The US locale
 * keeps the decimal point as '.' on every device locale. For example, 1_234_567 gives "1.2".
 */
internal fun formatMb(bytes: Long): String = String.format(java.util.Locale.US, "%.1f", bytes / 1_000_000.0)

@Composable
internal fun SettingsItemCard(
    item: SettingsItem,
    isFocused: Boolean,
    focusRequester: FocusRequester,
    onFocusChanged: (androidx.compose.ui.focus.FocusState) -> Unit,
    onKeyEvent: (androidx.compose.ui.input.key.KeyEvent) -> Boolean,
    isPinned: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val cardBg = Color(0xFF2A2A2A) // Dark grey
    val darkCardBg = Color(0xFF1A1A1A) // Very dark grey
    val highlightColor = Color(0xFF4A90E2) // Blue border for focus

    // The caller's modifier comes first in the chain. The focus requester lets the caller move
    // focus here, onKeyEvent gives the caller first say over key presses, and a click runs
    // item.onClick. The border depends only on the isFocused parameter, not on the focus events
    // this card sees.
    val cardFocusModifier = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onFocusChanged(onFocusChanged)
        .onKeyEvent(onKeyEvent)
        .clickable { item.onClick() }
        .then(if (isFocused) Modifier.border(2.dp, highlightColor, RoundedCornerShape(12.dp)) else Modifier)

    val colors = CardDefaults.cardColors(
        containerColor = if (isFocused) cardBg else darkCardBg
    )

    // Elevation and background both follow isFocused, so a focused card is raised to 8dp and drawn
    // lighter than unfocused ones.
    Card(
        modifier = cardFocusModifier,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = if (isFocused) 8.dp else 2.dp)
    ) {
        val context = LocalContext.current
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (item) {
                is SettingsItem.SubSettings -> if (item.logoRes != null) {
                    // A logo is drawn only once loaded; while it is loading or has failed, no
                    // image is drawn and the spacer follows at once. A SubSettings item without
                    // logoRes gets no leading image at all, because that branch has no else.
                    when (val logo = loadLogo(item.logoRes, context)) {
                        is LogoState.Loaded -> Image(
                            bitmap = logo.bitmap,
                            contentDescription = item.title,
                            modifier = Modifier.size(32.dp)
                        )
                        is LogoState.Loading -> {}
                        is LogoState.Error -> {}
                    }
                }
                else -> Icon(
                    imageVector = item.icon,
                    contentDescription = item.title,
                    modifier = Modifier.size(32.dp),
                    tint = Color.White
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        item.title,
                        style = MaterialTheme.typography.titleMedium,
                        color = if (isFocused) Color.White else MaterialTheme.colorScheme.onSurface
                    )
                    if (isPinned) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = "Pinned",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
                // A null subtitle becomes an empty string, so the second text line is still laid
                // out and every card keeps the same height pattern.
                Text(
                    item.subtitle.orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Only SubSettings items get the trailing arrow, marking them as entries that open
            // another level.
            if (item is SettingsItem.SubSettings) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = "Expand",
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
        }
    }
}

// Settings screen composables: the account management card, the subtitle appearance
// panel, the online speech model panel, and helpers that build model summaries and
// describe acceleration options.
@Composable
fun AccountManagementCard(compact: Boolean, modifier: Modifier = Modifier) {
    // compact switches padding, spacing, icon and font sizes to smaller values; the content is the
    // same in both modes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF1A1A1A))
            .padding(
                horizontal = if (compact) 16.dp else 20.dp,
                vertical = if (compact) 14.dp else 18.dp
            ),
        verticalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.Devices,
                contentDescription = null,
                tint = Color(0xFF4A90E2),
                modifier = Modifier.size(if (compact) 16.dp else 18.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "Manage Your Devices",
                color = Color.White,
                fontSize = if (compact) 14.sp else 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The body texts are fixed strings. All three share one colour and the compact size rule,
        // so a style change has to be made to each.
        Text(
            "To manage your logged-in devices, sign in to the ExampleID Dashboard (open it below). By default, each account allows a maximum of 2 devices.",
            color = Color(0xFFB8C0CC),
            fontSize = if (compact) 12.sp else 14.sp,
            lineHeight = if (compact) 18.sp else 21.sp
        )
        Text(
            "This account is FREE — please do not get or buy it from a seller. For any questions, reach out to the admin on Telegram @ExampleTV. To get more device slots, check the announcements in the channel (based on availability, rules, or T&C).",
            color = Color(0xFFB8C0CC),
            fontSize = if (compact) 12.sp else 14.sp,
            lineHeight = if (compact) 18.sp else 21.sp
        )
        Text(
            "Thank you.",
            color = Color(0xFFB8C0CC),
            fontSize = if (compact) 12.sp else 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Each EngineDefaults.ALL entry becomes one option with the same code, in the same order. The
 * label adds the rough size after two spaces: a description "D" with 100 words and 500 chars gives
 * "D  (~100 words / 500 chars)".
 */
fun buildModelSummaries(): List<AccelerationOption> =
    EngineDefaults.ALL.map {
        AccelerationOption(
            it.code,
            "${it.description}  (~${it.words} words / ${it.chars} chars)"
        )
    }

@Composable
fun SubtitleAppearancePanel(
    fontSize: String?,
    background: String?,
    onFontSize: (String) -> Unit,
    onBackground: (String) -> Unit,
    onBack: () -> Unit
) {
    // Passes the selected values and callbacks straight through to SubtitleStyleControls and keeps
    // no state of its own.
    SettingsPanel(
        title = "Font size & background",
        subtitle = "Applies to all subtitles — VTT / TTML / SRT / PGS",
        onBack = onBack
    ) {
        SubtitleStyleControls(
            selectedFontSize = fontSize,
            selectedBg = background,
            onFontSize = onFontSize,
            onBg = onBackground
        )
    }
}

/**
 * The branches are checked in order, and only the exact id "nnapi" reaches the accelerator checks.
 * Any other id is described as CPU, and names the missing driver only when the detector returns
 * false. For "nnapi", an Android version below 29 is reported before the driver is checked, so the
 * detector is not called there.
 */
fun describeAccelerator(id: String): String = when {
    id != "nnapi" ->
        if (AccelDetector.detectNnapiDriver() == false)
            "Speech models run on the CPU — no NPU driver on this device"
        else "Speech models run on the CPU"

    Build.VERSION.SDK_INT < 29 ->
        "NPU/GPU selected but unavailable on this Android version — using CPU"

    // Only an explicit false picks the no-driver text; any other result falls through to the
    // try-and-fall-back text.
    AccelDetector.detectNnapiDriver() == false ->
        "No NPU driver found — this will run on CPU, and slower than the CPU option"

    else -> "Trying the SoC accelerator, falling back to CPU if it can't run the model"
}

// ── BYOK online speech model provider card ───────────────────────────────────

@Composable
fun OnlineSttPanel(
    list: List<OnlineSttProvider>,
    selectedId: String,
    onSelect: (String) -> Unit,
    onSaveConfig: (OnlineSttProvider) -> Unit,
    onClear: (OnlineSttProvider) -> Unit,
    onBack: () -> Unit
) {
    // null = the picker list; non-null = editing that provider's config.
    val editing = remember { mutableStateOf<OnlineSttProvider?>(null) }
    // The state is read once into a local value so that the null check smart-casts it for the
    // editor branch.
    val provider = editing.value
    if (provider != null) {
        // Editor mode: the selected provider's config form.
        val onDone: (OnlineSttProvider) -> Unit = remember(onSaveConfig) { { onSaveConfig(it); editing.value = null } }
        // Cancel clears editing without saving, which throws away the editor's draft fields.
        val onCancel: () -> Unit = remember { { editing.value = null } }
        // The editor's onSave runs the save-and-close lambda, and its back action runs cancel.
        // Inside the editor a save also calls its onDone, so editing is cleared twice, with no
        // further effect.
        OnlineSttEditor(provider, onDone, onCancel)
    } else {
        SettingsPanel(
            title = "Online speech model",
            subtitle = "Bring your own cloud STT key (BYOK)",
            onBack = onBack
        ) {
            // onConfigure opens the editor for the chosen provider. Selecting and clearing go
            // straight to the caller and keep the picker shown.
            OnlineSttProviderPicker(
                options = list,
                selectedId = selectedId,
                onSelected = onSelect,
                onConfigure = { p -> editing.value = p },
                onClear = onClear
            )
        }
    }
}

@Composable
fun SubtitleLanguagePickerDialog(
    title: String,
    languages: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    SettingsPanel(
        title = title,
        subtitle = null,
        onBack = onDismiss
    ) {
        // Each language gets one radio row with an empty second line. A row counts as selected by
        // exact string match with selected. Choosing a row only calls onSelect; closing the panel
        // is left to onDismiss.
        languages.forEach { language ->
            SettingsRadioRow(
                language,
                "",
                selected = language == selected
            ) { onSelect(language) }
        }
    }
}

@Composable
fun AccountProfileCard(account: NameEmail, compact: Boolean, modifier: Modifier = Modifier) {
    // Blank values are swapped for placeholder text before display, so a blank name shows
    // "Unknown" and its initial "U".
    val name = account.name.ifBlank { "Unknown" }
    val email = account.email.ifBlank { "Not logged in" }
    // The initial is the first character of the trimmed name, uppercased: "  x-ray" gives "X".
    val initials = name.trim().firstOrNull()?.uppercaseChar()?.toString() ?: "?"

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFF1E2A3A),
                        Color(0xFF161D27)
                    )
                )
            )
            .padding(if (compact) 16.dp else 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(if (compact) 48.dp else 64.dp)
                .clip(CircleShape)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFF4A90E2),
                            Color(0xFF357ABD)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = initials,
                color = Color.White,
                fontSize = if (compact) 20.sp else 26.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.width(if (compact) 14.dp else 18.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = name,
                color = Color.White,
                fontSize = if (compact) 18.sp else 22.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.Email,
                    contentDescription = null,
                    modifier = Modifier.size(if (compact) 14.dp else 16.dp),
                    tint = Color(0xFF9AB4D0)
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = email,
                    color = Color(0xFFB8C6D6),
                    fontSize = if (compact) 13.sp else 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
fun OnlineSttEditor(
    provider: OnlineSttProvider,
    onSave: (OnlineSttProvider) -> Unit,
    onDone: () -> Unit
) {
    // The draft fields are seeded from the provider once through remember with no key. If a
    // different provider is passed while this stays composed, the fields keep their old values. A
    // null language is seeded as an empty string.
    var name by remember { mutableStateOf(provider.name) }
    var type by remember { mutableStateOf(provider.type) }
    var endpoint by remember { mutableStateOf(provider.endpoint) }
    var apiKey by remember { mutableStateOf(provider.apiKey) }
    var model by remember { mutableStateOf(provider.model) }
    var language by remember { mutableStateOf(provider.language ?: "") }
    var enabled by remember { mutableStateOf(provider.enabled) }
    var testing by remember { mutableStateOf(false) }
    // Saving needs a name and an endpoint. The model is needed only when the type does not mark it
    // optional, and the API key likewise.
    val valid = name.isNotBlank() &&
        endpoint.isNotBlank() &&
        (type.modelOptional || model.isNotBlank()) &&
        (type.apiKeyOptional || apiKey.isNotBlank())
    // The title checks the provider's stored name, not the edited draft, so a new provider keeps
    // "Add provider" while typing.
    SettingsPanel(
        title = if (provider.name.isBlank()) "Add provider" else "Edit provider",
        subtitle = "Endpoint, API key and model for your cloud STT",
        onBack = onDone
    ) {
        // Changing the type replaces the model and language with that type's template defaults,
        // overwriting anything typed for them. Save builds a provider with the original id and the
        // draft values, passes it to onSave and then calls onDone. The language is passed as the
        // draft string, so a cleared field is saved as an empty string rather than null.
        SttSettingsScreen(
            name = name,
            type = type,
            endpoint = endpoint,
            model = model,
            apiKey = apiKey,
            testing = testing,
            language = language,
            enabled = enabled,
            valid = valid,
            onBack = onDone,
            onTypeChanged = { value ->
                type = value
                model = SttProviderTemplates.defaultModel(value)
                language = SttProviderTemplates.defaultLanguage(value).orEmpty()
            },
            onNameChanged = { name = it },
            onEndpointChanged = { endpoint = it },
            onApiKeyChanged = { apiKey = it },
            onModelChanged = { model = it },
            onLanguageChanged = { language = it },
            onEnabledChanged = { enabled = it },
            onSave = {
                onSave(
                    OnlineSttProvider(
                        id = provider.id,
                        name = name,
                        type = type,
                        endpoint = endpoint,
                        apiKey = apiKey,
                        model = model,
                        language = language,
                        enabled = enabled
                    )
                )
                onDone()
            }
        )
    }
}
