package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.combine

@Composable
fun SttModelPickerDialog(
    currentLanguage: String,
    defaultLanguage: String,
    models: Map<SttModel, ModelManager>,
    onDefaultLanguageChange: (String) -> Unit,
    onCurrentLanguageChange: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Keyed on Unit, so each manager refreshes once when the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        models.values.forEach { it.refresh() }
    }

    // This key order fixes the index order of the combined list, so the zip below pairs each state
    // with its own model.
    val keys = remember { models.keys.toList() }
    // Remembered so recomposition reuses the same flow; a new flow would restart collection in
    // collectAsState.
    val downloaders = remember(models) {
        combine(keys.map { models.getValue(it).downloader }) { it.toList() }
    }
    // Every model counts as not downloaded until the combined flow emits
    val initialStates = remember(keys) { List<DownloadState>(keys.size) { DownloadState.NotDownloaded } }
    val allStates = downloaders.collectAsState(initialStates)
    val statesMap = keys.zip(allStates.value).toMap()

    // Each model lands in exactly one list, and downloaded models are listed first.
    val downloaded = keys.filter { statesMap[it] is DownloadState.Downloaded }
    val notDownloaded = keys.filter { statesMap[it] !is DownloadState.Downloaded }
    // Under "auto", only the model resolved from the default language is marked selected.
    val autoModel = SttModel.resolve("auto", defaultLanguage)

    PickerDialog(
        "Speech model",
        "Used for on-device auto-subtitles",
        onDismiss
    ) {
        items(downloaded) { model ->
            SttModelRow(
                model = model,
                status = statesMap[model],
                selected = if (currentLanguage == "auto") model == autoModel else model.language == currentLanguage,
                onClick = {
                    onDefaultLanguageChange(model.language)
                    onCurrentLanguageChange(model.language)
                }
            )
        }
        // These rows are never shown selected, yet a click still sets both languages.
        items(notDownloaded) { model ->
            SttModelRow(
                model = model,
                status = statesMap[model],
                selected = false,
                onClick = {
                    onDefaultLanguageChange(model.language)
                    onCurrentLanguageChange(model.language)
                }
            )
        }
    }
}

@Composable
fun OnlineSttField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    isPassword: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // The password transformation only masks what is displayed; onValueChange still receives the
    // plain text.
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
