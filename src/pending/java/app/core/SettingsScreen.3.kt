package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cv.tvplus.player.stt.online.OnlineSttProvider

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
        // Rows are matched to selected by exact string equality. If selected is not in the list,
        // no row is marked.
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
    val name = account.name.ifBlank { "Unknown" }
    val email = account.email.ifBlank { "Not logged in" }
    // Name is never blank here because of the fallback, so a blank account shows "U". For example,
    // " alice" gives "A".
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
        // The weight lets this column take the remaining width, so long names and emails ellipsize
        // instead of pushing the row wider.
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
    // These states are remembered without a key, so they are seeded once. A different provider
    // passed to the same composition keeps showing the old values.
    var name by remember { mutableStateOf(provider.name) }
    var type by remember { mutableStateOf(provider.type) }
    var endpoint by remember { mutableStateOf(provider.endpoint) }
    var apiKey by remember { mutableStateOf(provider.apiKey) }
    var model by remember { mutableStateOf(provider.model) }
    // A null language is edited as an empty string and saved back as that string, so null does not
    // round-trip.
    var language by remember { mutableStateOf(provider.language ?: "") }
    var enabled by remember { mutableStateOf(provider.enabled) }
    var testing by remember { mutableStateOf(false) }
    // Name and endpoint are always required. Model and API key are required unless the chosen type
    // marks them optional, so switching type can make the form valid or invalid.
    val valid = name.isNotBlank() &&
        endpoint.isNotBlank() &&
        (type.modelOptional || model.isNotBlank()) &&
        (type.apiKeyOptional || apiKey.isNotBlank())
    // The title depends on the original provider name, not the edited one. A blank name means a
    // new entry.
    SettingsPanel(
        title = if (provider.name.isBlank()) "Add provider" else "Edit provider",
        subtitle = "Endpoint, API key and model for your cloud STT",
        onBack = onDone
    ) {
        // Changing the type replaces model and language with that type's template defaults, so any
        // edits to those two fields are lost. Saving keeps the original provider id, so the result
        // replaces this entry, and the editor closes right after onSave.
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
