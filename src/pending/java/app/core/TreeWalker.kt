/*
 * Seeds a shared NodeDeque with root, then passes each direct child of root to BitmapTracker.walk
 * along with the emitter, provider, queue and recursive flag.
 */
package app.core

import java.nio.file.Path

/**
 * 目录树遍历器。
 */
class TreeWalker(
    private val root: Path,
    private val provider: ChildProvider,
    private val recursive: Boolean
) {
    /**
     * @param current 接收遍历结果的发射器
     */
    suspend fun walk(current: AbstractEmitter) {
        val queue = NodeDeque()
        queue.addLast(root)
        provider.list(root).forEach {
            BitmapTracker.walk(current, provider, queue, it, recursive, false)
        }
    }
}
