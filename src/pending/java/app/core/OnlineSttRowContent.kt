/*
 * Renders a full-width row of two equal-width buttons for the online STT editor, driven by state
 * holders that the caller owns. Clear hands off entirely to onClick. Save first ends editing
 * through editState(false), then stores a copy of the provider config built from the text states.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import cv.tvplus.player.stt.online.OnlineSttProvider

// Bottom button row of the online STT editor: a text button running onClick and a save button.
class OnlineSttRowContent(
    val onClick: () -> Unit,
    val editState: (Boolean) -> Unit,
    val sttProvider: OnlineSttProvider,
    val enabled: Boolean,
    val nameState: MutableState<String>,
    val errorState: MutableState<String?>,
    val modelState: MutableState<String>,
    val languageState: MutableState<String>,
    val busyState: MutableState<Boolean>,
    val resultState: MutableState<String>,
    val transcriptState: MutableState<String>,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The 12dp top padding separates the row from the content above it.
        Row(
            modifier =
                androidx.compose.ui.Modifier.fillMaxWidth().padding(
                    top = 12.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons have weight 1f, so they split the width left after the 8dp spacer
            // evenly.
            TextButton(
                onClick = onClick,
                modifier = androidx.compose.ui.Modifier.weight(1f),
            ) { androidx.compose.material3.Text("Clear") }
            Spacer(
                androidx.compose.ui.Modifier.width(
                    8.dp,
                ),
            )
            // Every blank input keeps the provider's current value, so saving an untouched form
            // leaves the config unchanged, apart from the model default below. Save can be clicked
            // only while enabled is true.
            Button(
                onClick = {
                    editState(false)
                    sttProvider.setConfig(
                        sttProvider.config.copy(
                            name = nameState.value.ifBlank { sttProvider.config.name },
                            baseUrl = modelState.value.ifBlank { sttProvider.config.baseUrl },
                            model =
                                languageState.value.ifBlank {
                                    // Falls back to whisper-1 only when both the input and the
                                    // stored model are blank. A stored model such as x is kept as
                                    // it is.
                                    if (sttProvider.config.model.isBlank()) "whisper-1" else sttProvider.config.model
                                },
                            language = resultState.value.ifBlank { sttProvider.config.language },
                        ),
                    )
                },
                modifier = androidx.compose.ui.Modifier.weight(1f),
                enabled = enabled,
            ) { androidx.compose.material3.Text("Save") }
        }
    }
}
