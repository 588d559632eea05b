package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cv.tvplus.player.stt.online.OnlineSttPreset
import cv.tvplus.player.stt.online.OnlineSttProvider
import cv.tvplus.player.stt.online.OnlineSttType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Pieces the settings screen's side panels are built from: the panel frame with its title and
// back action, a radio row, the subtitle style choices, the online provider list and editor form,
// and the per-type templates the editor falls back to.

/**
 * A settings side panel (the screen's SttSidePanel, in its own window over the settings) whose body
 * is [content] in one column. Back or the close button calls [onBack].
 */
@Composable
fun SettingsPanel(
    title: String,
    subtitle: String?,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    SettingsListPanel(title, subtitle, onBack) { item { Column(Modifier.fillMaxWidth(), content = content) } }
}

/** A settings side panel (SttSidePanel) whose body is a lazy list built by [content]. */
@Composable
fun SettingsListPanel(
    title: String,
    subtitle: String?,
    onBack: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    SttSidePanel(title, subtitle.orEmpty(), onBack, content as (Any?) -> Unit)
}

/** A section label inside a panel list; [spacer] adds a gap above it. */
@Composable
fun SettingsSectionLabel(text: String, spacer: Boolean = false) {
    if (spacer) Spacer(Modifier.height(8.dp))
    SttSectionHeader(text)
}

/** A thin line between two sections of a panel list. */
@Composable
fun SettingsSectionDivider() {
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp).height(1.dp).background(Palette.divider))
}

/** One choice of a panel: a radio mark, the title and, when not empty, the subtitle under it. */
@Composable
fun SettingsRadioRow(
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                when {
                    focused -> Palette.accent.copy(alpha = 0.3f)
                    selected -> Palette.accent.copy(alpha = 0.16f)
                    else -> Color.Transparent
                }
            )
            .border(
                if (focused) 2.dp else 0.dp,
                if (focused) Palette.accent else Color.Transparent,
                RoundedCornerShape(12.dp)
            )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = null)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = Palette.text, style = MaterialTheme.typography.bodyMedium)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, color = Palette.subtitleText, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * An on/off setting as a panel of two choices. Picking one calls [onCheckedChange] with its value;
 * [onFocused] closes the panel.
 */
@Composable
fun sttPanel(
    title: String,
    description: String,
    checked: Boolean,
    onFocused: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    SettingsPanel(title = title, subtitle = description, onBack = onFocused) {
        SettingsRadioRow("On", "Fetch the best model for a detected language automatically", checked) {
            onCheckedChange(true)
        }
        SettingsRadioRow("Off", "Only switch between models you've already downloaded", !checked) {
            onCheckedChange(false)
        }
    }
}

/** The caption size choices, then the background style choices, each marking the stored id. */
@Composable
fun SubtitleStyleControls(
    selectedFontSize: String?,
    selectedBg: String?,
    onFontSize: (String) -> Unit,
    onBg: (String) -> Unit
) {
    SttSectionHeader("Font size")
    for (option in CaptionStyles.sizeOptions) {
        val size = option as SizeOption
        SettingsRadioRow(size.label, "", selected = size.id == selectedFontSize) { onFontSize(size.id) }
    }
    SttSectionHeader("Background")
    for (option in CaptionStyles.edgeOptions) {
        val edge = option as EdgeStyleOption
        SettingsRadioRow(edge.label, "", selected = edge.id == selectedBg) { onBg(edge.id) }
    }
}

/**
 * The saved online providers, the active one marked. A row click selects it; its edit and delete
 * buttons configure or clear it. The last row adds a new, blank provider.
 */
@Composable
fun OnlineSttProviderPicker(
    options: List<OnlineSttProvider>,
    selectedId: String,
    onSelected: (String) -> Unit,
    onConfigure: (OnlineSttProvider) -> Unit,
    onClear: (OnlineSttProvider) -> Unit
) {
    for (provider in options) {
        OnlineProviderRow(
            provider,
            provider.id == selectedId,
            { onSelected(provider.id) },
            { onConfigure(provider) },
            { onClear(provider) }
        )
    }
    SettingsRadioRow("Add provider", "Endpoint, API key and model for your cloud STT", selected = false) {
        onConfigure(OnlineSttProvider())
    }
}

/**
 * The online provider form: name, type, endpoint, API key, model and language fields, the enabled
 * switch, and Save, which is enabled only when [valid].
 */
@Composable
fun SttSettingsScreen(
    name: String,
    type: OnlineSttType,
    endpoint: String,
    model: String,
    apiKey: String,
    testing: Boolean,
    language: String,
    enabled: Boolean,
    valid: Boolean,
    onBack: () -> Unit,
    onTypeChanged: (OnlineSttType) -> Unit,
    onSave: () -> Unit,
    onNameChanged: (String) -> Unit = {},
    onEndpointChanged: (String) -> Unit = {},
    onApiKeyChanged: (String) -> Unit = {},
    onModelChanged: (String) -> Unit = {},
    onLanguageChanged: (String) -> Unit = {},
    onEnabledChanged: (Boolean) -> Unit = {}
) {
    OnlineSttField("Name", name, onNameChanged, "My provider")
    SttSectionHeader("Type")
    for (entry in OnlineSttType.entries) {
        SettingsRadioRow(entry.label, "", selected = entry == type) { onTypeChanged(entry) }
    }
    OnlineSttField("Endpoint", endpoint, onEndpointChanged, "https://\u2026")
    OnlineSttField(
        if (type.apiKeyOptional) "API key (optional)" else "API key",
        apiKey,
        onApiKeyChanged,
        "sk-\u2026",
        isPassword = true
    )
    OnlineSttField(if (type.modelOptional) "Model (optional)" else "Model", model, onModelChanged, "")
    OnlineSttField("Language (optional)", language, onLanguageChanged, "auto")
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Enabled", color = Palette.text, modifier = Modifier.weight(1f))
        Switch(checked = enabled, onCheckedChange = onEnabledChanged)
    }
    Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
        Button(onClick = onBack, modifier = Modifier.weight(1f)) { Text("Cancel") }
        Spacer(Modifier.width(12.dp))
        // Save stays disabled while a test runs or the form is incomplete.
        Button(onClick = onSave, enabled = valid && !testing, modifier = Modifier.weight(1f)) { Text("Save") }
    }
}

/**
 * Defaults a provider type starts from: the model of the first built-in preset of that type, and
 * the language of a fresh provider.
 */
object SttProviderTemplates {
    fun defaultModel(type: OnlineSttType): String =
        OnlineSttPreset.ALL.firstOrNull { it.type == type }?.model ?: ""

    fun defaultLanguage(type: OnlineSttType): String? = OnlineSttProvider(type = type).language
}

/** The download statuses of a set of speech models, keyed by model; emits on every change. */
internal class ModelCatalog(managers: Map<SttModel, ModelManager>) {
    private val keys = managers.keys.toList()

    val statuses: Flow<Map<SttModel, Any>> =
        combine(keys.map { managers.getValue(it).downloader }) { keys.zip(it.toList()).toMap() }
}
