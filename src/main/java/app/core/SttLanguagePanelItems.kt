package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember

// List content of the "Model per language" panel (SttLanguageModelsPanel): the language list and,
// for one language, its model choices.

/**
 * One row per language of SttLanguages.items: the language label, the model auto mode uses for it
 * and "(custom)" when [prefs] holds an entry for it. The row is marked when the entry exists; a
 * click passes the language code to [onPick].
 */
fun LazyListScope.languagePickerItems(prefs: Map<String, String>, onPick: (String) -> Unit) {
    items(SttLanguages.items) { lang ->
        // An unresolved alias falls back to SttModel.DEFAULT.
        val resolved = SttModelFactory.resolveLanguageAlias(lang, prefs) ?: SttModel.DEFAULT
        val custom = prefs.containsKey(lang)
        // For example "<language>  ·  <description>  (custom)".
        val label = LanguageNames.getLanguageLabel(lang) + "  \u00b7  " + formatDescription(resolved) +
            (if (custom) "  (custom)" else "")
        // The handler is keyed on lang alone.
        val onClick = remember(lang) { { onPick(lang) } }
        SubtitleOptionRow(label, custom, onClick)
    }
}

/**
 * The choices for [lang]: first "Default" with the recommended model [family] (marked when [prefs]
 * has no entry for the language; picking it clears the entry), then one row per model (marked when
 * it is the language's entry). A pick is passed to [models] as (language, model id or null), then
 * [onDone] runs.
 */
fun LazyListScope.languageModelItems(
    family: SttModel,
    prefs: Map<String, String>,
    lang: String,
    models: (String, String?) -> Unit,
    onDone: () -> Unit,
) {
    item {
        val label = "Default  \u00b7  " + modelDisplayName(family)
        val isDefault = !prefs.containsKey(lang)
        val onClick = remember(models, lang) {
            {
                models(lang, null)
                onDone()
            }
        }
        SubtitleOptionRow(label, isDefault, onClick)
    }
    items(SttModel.ALL) { model ->
        val onClick = remember(models, lang, model) {
            {
                models(lang, model.id)
                onDone()
            }
        }
        SubtitleOptionRow(modelDisplayName(model), prefs[lang] == model.id, onClick)
    }
}
