package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable body with the composer and change flags handed to the enclosing lowered lambda (the
 * decompiled lambda classes that implement Function2/Function3 with an explicit Composer).
 */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * A composable lambda instance (composableLambdaInstance) handed on as the composable function type of the slot
 * that takes it. Kotlin's `as` to a function type checks the arity, and a ComposableLambda, which implements every
 * arity from Function2 up, answers 2 to that check: a lambda of a scoped slot (Function3 and up) would fail it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableAs(lambda: Any): T = lambda as T
