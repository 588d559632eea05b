package app.core

import android.os.Build
import androidx.compose.foundation.background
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
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cv.tvplus.player.stt.online.OnlineSttProvider

// Settings screen composables: the account management card, the subtitle appearance
// panel, the online speech model panel, and helpers that build model summaries and
// describe acceleration options.
@Composable
fun AccountManagementCard(compact: Boolean, modifier: Modifier = Modifier) {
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
            // The icon has no content description; the title text beside it carries the meaning.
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
 * Example: description "Base", words 300, chars 1800 gives "Base  (~300 words / 1800 chars)", with
 * two spaces before the parenthesis.
 */
fun buildModelSummaries(): List<AccelerationOption> =
    EngineDefaults.models.map {
        AccelerationOption(
            it.name,
            "${it.description}  (~${it.words} words / ${it.chars} chars)"
        )
    }

@Composable
fun SubtitleAppearancePanel(
    fontSize: String,
    background: String,
    onFontSize: (String) -> Unit,
    onBackground: (String) -> Unit,
    onBack: () -> Unit
) {
    SettingsSection(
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
 * Branch order matters: any id other than "nnapi" is reported as CPU first, so the Android-version
 * and driver checks only apply to "nnapi". The version check runs before the driver check, so
 * below API 29 the driver status is never mentioned.
 */
fun describeAccelerator(id: String): String = when {
    id != "nnapi" ->
        if (AccelDetector.isNpuDriverMissing())
            "Speech models run on the CPU — no NPU driver on this device"
        else "Speech models run on the CPU"

    Build.VERSION.SDK_INT < 29 ->
        "NPU/GPU selected but unavailable on this Android version — using CPU"

    // Reached only for "nnapi" on API 29 or later; the message warns that a missing driver makes
    // this option slower than choosing CPU directly.
    AccelDetector.isNpuDriverMissing() ->
        "No NPU driver found — this will run on CPU, and slower than the CPU option"

    else -> "Trying the SoC accelerator, falling back to CPU if it can't run the model"
}

// ── BYOK online speech model provider card ───────────────────────────────────

@Composable
fun OnlineSttPanel(
    list: List<AccelerationOption>,
    selectedId: String,
    onSelect: (String) -> Unit,
    onSaveConfig: (String) -> Unit,
    onClear: (OnlineSttProvider) -> Unit,
    onBack: () -> Unit
) {
    // null = the picker list; non-null = editing that provider's config.
    val editing = remember { mutableStateOf<OnlineSttProvider?>(null) }
    // Read the state once into a local so the null check smart-casts it; a MutableState's value
    // can't be smart-cast.
    val provider = editing.value
    if (provider != null) {
        // Editor mode: the selected provider's config form.
        val onDone: (String) -> Unit = remember(onSaveConfig) { { onSaveConfig(it); editing.value = null } }
        // Cancel only leaves the editor; nothing is saved.
        val onCancel: () -> Unit = remember { { editing.value = null } }
        OnlineSttEditor(provider, onDone, onCancel)
    } else {
        SettingsSection(
            title = "Online speech model",
            subtitle = "Bring your own cloud STT key (BYOK)",
            onBack = onBack
        ) {
            // Configure switches this panel into editor mode for that provider; selection and
            // clearing are passed straight to the caller.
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
