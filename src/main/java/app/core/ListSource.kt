package app.core

/** Supplies the list emitted on each tick by PlaybackStateCollector kind 8. */
interface ListSource {
    fun currentList(): Any?
}
