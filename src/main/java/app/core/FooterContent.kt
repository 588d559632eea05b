package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Save button of TranslateEnginePanel's Ollama block (the panel builds it with kind 1). It hands
 * the endpoint, model and API key, each trimmed, to [onSave].
 */
class FooterContent(
    val onSave: Function3<Any?, Any?, Any?, Any?>,
    val endpoint: MutableState<*>,
    val model: MutableState<*>,
    val apiKey: MutableState<*>,
    val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    // Called as a composable lambda: p1 is the LazyItemScope, p2 the Composer and p3 the change
    // flags.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as LazyItemScope).composeWith(p2 as Composer, p3 as Int) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            ) {
                // Like the DeepLX save button, it stays disabled while the endpoint is blank.
                val enabled = !(endpoint.value as String).isBlank()
                val onClick = remember(onSave, endpoint, model, apiKey) {
                    {
                        onSave.invoke(
                            (endpoint.value as String).trim(),
                            (model.value as String).trim(),
                            (apiKey.value as String).trim()
                        )
                        Unit
                    }
                }
                Button(
                    onClick = onClick,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                    content = ButtonLabels2.ollamaButtonContent
                )
            }
        }
        return Unit
    }
}

// Runs a composable body with the composer and change flags handed to the enclosing lambda.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    composableAs<(S, Composer, Int) -> Unit>(content).invoke(this, composer, changed)
}
