package app.core

import androidx.compose.runtime.MutableState

/**
 * Reads and writes of the two drag offsets ComposeLambda7 kind 4 moves: each offset is a Float
 * fraction held in a state, and a write also reports the new value to the listener given.
 */
@Suppress("UNCHECKED_CAST")
object DragOffsets {
    fun offsetY(state: MutableState<*>): Float = state.value as Float

    fun offsetX(state: MutableState<*>): Float = state.value as Float

    fun updateOffsetY(onChange: Function1<*, *>, state: MutableState<*>, value: Float) {
        (state as MutableState<Any?>).value = value
        (onChange as (Any?) -> Any?).invoke(value)
    }

    fun updateOffsetX(onChange: Function1<*, *>, state: MutableState<*>, value: Float) {
        (state as MutableState<Any?>).value = value
        (onChange as (Any?) -> Any?).invoke(value)
    }
}
