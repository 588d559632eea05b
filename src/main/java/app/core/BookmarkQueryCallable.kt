package app.core

import androidx.compose.foundation.lazy.grid.GridItemSpan

/**
 * One-argument function picked by [kind] (the two kinds the tree uses):
 * - 4: AnrDiagnostics.describeThreads formats one thread of the busy-thread list. The argument is a
 *   Pair of the thread's SongEntry (artist = thread name, title = /proc state, position = tid,
 *   durationMs = CPU ticks) and the ticks it used in the window; [value] is the process id, so the
 *   main thread (tid == pid) is marked.
 * - 16: the span of the paging-error cell in DateInputContentLambda's channel grid: [value] cells,
 *   the grid's column count, so the cell fills a whole row.
 * The type parameters let one class stand for both function types (Java callers use it raw).
 */
class BookmarkQueryCallable<T, R>(private val kind: Int, private val value: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): R {
        return when (kind) {
            4 -> {
                val pair = p1 as Pair<*, *>
                val thread = pair.first as SongEntry
                val delta = (pair.second as Number).toLong()
                val main = if (thread.position == value) " main" else ""
                (thread.artist + " tid=" + thread.position + main + " state=" + thread.title + " cpu+=" + delta) as R
            }
            16 -> GridItemSpan(value) as R
            else -> missingCaseBody(kind)
        }
    }
}
