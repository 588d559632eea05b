/*
 * Lays out the online speech-to-text settings as two Compose lazy lists that read and write state
 * through MutableState holders owned by the caller. SttModelList draws one SttModelItem per entry
 * of models, and every row gets the same holders. SttSettingsScreen stacks a fixed run of
 * sections: a header, preset rows, type selectors, then single editors, a switch, status widgets
 * and a closing row.
 */
package app.core

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import cv.tvplus.player.stt.online.OnlineSttPreset
import cv.tvplus.player.stt.online.OnlineSttProvider
import cv.tvplus.player.stt.online.OnlineSttType

@Composable
fun SttModelList(
    models: List<Any?>,
    expanded: Boolean,
    labels: Map<*, *>,
    handler: SttListHandler,
    selectedPreset: MutableState<OnlineSttPreset?>,
    selectedProvider: MutableState<OnlineSttProvider?>,
    apiKeyState: MutableState<String>,
    typeState: MutableState<OnlineSttType>,
    enabledState: MutableState<Boolean?>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>
) {
    LazyColumn {
        // No key is given, so rows are keyed by position, and reordering models reuses row state
        // by index.
        items(models) { model ->
            SttModelItem(model, expanded, labels, handler, selectedPreset, selectedProvider, apiKeyState, typeState,
                enabledState, errorState, loadingState, dialogState)
        }
    }
}

@Composable
fun SttSettingsScreen(
    selectedPreset: MutableState<OnlineSttPreset?>,
    selectedProvider: MutableState<OnlineSttProvider?>,
    apiKeyState: MutableState<String>,
    typeState: MutableState<OnlineSttType>,
    enabledState: MutableState<Boolean?>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    controller: SttSettingsController,
    actions: (Any?) -> Unit,
    provider: OnlineSttProvider?,
    expanded: Boolean
) {
    // Sections appear in the order of these item calls.
    LazyColumn {
        item {
            Header(selectedPreset)
        }

        item {
            PresetSectionTitle()
        }

        items(OnlineSttPreset.ALL) { preset ->
            PresetItem(preset, selectedProvider, apiKeyState, typeState, selectedPreset)
        }

        item {
            TypeSectionTitle()
        }

        // Entries follow the enum's declaration order, with one selector per constant.
        items(OnlineSttType.entries) { type ->
            TypeSelector(type, selectedProvider)
        }

        item {
            ApiKeyEditor(apiKeyState, selectedProvider)
        }

        item {
            EnabledSwitch(selectedProvider, enabledState, errorState)
        }

        item {
            ProviderEditor(selectedProvider, typeState)
        }

        item {
            StatusEditor(selectedProvider, loadingState)
        }

        item {
            StatusCard(dialogState)
        }

        // controller, actions, provider and expanded are used only in this row.
        item {
            OnlineSttRow(controller, actions, provider, expanded, selectedPreset, selectedProvider, apiKeyState,
                enabledState, typeState, loadingState, dialogState)
        }
    }
}
