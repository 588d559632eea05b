package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fixed button label of CheersIdDialogContent. The body is ComposableSlot kind 8 ("OK"), the same
 * singleton that ComposableLambdaHolder.java holds as lambdaInstance (that Java name is taken by the
 * Kotlin ComposableLambdaHolder class).
 */
@Suppress("UNCHECKED_CAST")
object ButtonLabels {
    // "OK" label of the dialog's confirm button.
    val confirm: @Composable RowScope.() -> Unit =
        composableAs<@Composable RowScope.() -> Unit>(composableLambdaInstance(643395083, false, ComposableSlot(8.toByte())))
}
