/*
 * Emits the held items in chain order, starting at head and following each entry's stored next
 * index.
 */
package app.core

class IndexedItemEmitter(
    private val holder: ItemHolder,
    private val downstream: MatchIterator
) {

    suspend fun emitItems(resultEmitter: AbstractEmitter) {
        val items = holder.options
        val buckets = items.indices
        var currentIndex = items.head

        // Int.MAX_VALUE ends the chain, so a head of Int.MAX_VALUE emits nothing.
        while (currentIndex != Int.MAX_VALUE) {
            // Bits 31..61 of an entry hold the index of the following element
            val nextIndex = ((buckets[currentIndex] shr 31) and 0x7fffffffL).toInt()

            // Recorded before each emit.
            downstream.index = currentIndex
            resultEmitter.emit(holder.options.items[currentIndex])

            currentIndex = nextIndex
        }
    }
}
