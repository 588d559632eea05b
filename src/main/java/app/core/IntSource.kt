package app.core

/**
 * A source that may hold an int (CronetValueByte kind 28 and its default): null when it holds
 * none, so the caller keeps its current value.
 */
interface IntSource {
    fun getIntOrNull(): Int?
}
