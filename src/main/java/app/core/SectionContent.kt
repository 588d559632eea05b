package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * One engine choice of TranslateEnginePanel, drawn as a SubtitleOptionRow: kind 0 is DeepLX, any
 * other kind Ollama. Clicking passes the engine id to [onSelect]; [selected] marks the engine in
 * use.
 */
class SectionContent(
    val kind: Byte,
    val onSelect: Function1<Any?, Any?>,
    val selected: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    // Called as a composable lambda: p1 is the LazyItemScope, p2 the Composer and p3 the change
    // flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1.composeWith(p2 as Composer, p3 as Int) { content() }
        return Unit
    }

    @Composable
    private fun content() {
        when (kind.toInt()) {
            0 -> {
                // StringCallbackProducer's last case sends "deeplx".
                val onClick = remember(onSelect) { StringCallbackProducer(onSelect, 5.toByte()) }
                SubtitleOptionRow(
                    label = "DeepLX",
                    selected = selected,
                    onClick = { onClick.invoke() }
                )
            }
            else -> {
                // Case 3 sends "ollama".
                val onClick = remember(onSelect) { StringCallbackProducer(onSelect, 3.toByte()) }
                SubtitleOptionRow(
                    label = "Ollama / local LLM",
                    selected = selected,
                    onClick = { onClick.invoke() }
                )
            }
        }
    }
}

// Runs a composable body with the composer and change flags handed to the enclosing lambda.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    composableAs<(S, Composer, Int) -> Unit>(content).invoke(this, composer, changed)
}
