package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fixed pieces of TranslateEnginePanel: the header and description items around the DeepLX and
 * Ollama server fields, and the labels of their save buttons. The bodies are the matching kinds of
 * ComposableLambdaDispatcher and ComposableSlot.
 */
@Suppress("UNCHECKED_CAST")
object ButtonLabels2 {
    // "DeepLX server" header, first item of the DeepLX block.
    val labelA: @Composable LazyItemScope.() -> Unit =
        composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1372064466, false, ComposableLambdaDispatcher(10.toByte())))

    // What DeepLX does with the subtitle text, last item of the DeepLX block.
    val labelB: @Composable LazyItemScope.() -> Unit =
        composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1139446771, false, ComposableLambdaDispatcher(12.toByte())))

    // "Ollama server" header, first item of the Ollama block.
    val labelC: @Composable LazyItemScope.() -> Unit =
        composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-906829076, false, ComposableLambdaDispatcher(13.toByte())))

    // What Ollama does with the subtitle text, last item of the Ollama block.
    val labelD: @Composable LazyItemScope.() -> Unit =
        composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-674211381, false, ComposableSlot(16.toByte())))

    // "Save server" label of the DeepLX save button.
    val engineButtonContent: @Composable RowScope.() -> Unit =
        composableAs<@Composable RowScope.() -> Unit>(composableLambdaInstance(-441593686, false, ComposableLambdaDispatcher(11.toByte())))

    // "Save server" label of the Ollama save button.
    val ollamaButtonContent: @Composable RowScope.() -> Unit =
        composableAs<@Composable RowScope.() -> Unit>(composableLambdaInstance(-208975991, false, ComposableLambdaDispatcher(14.toByte())))
}
