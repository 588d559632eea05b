/*
 * Emits the child jobs recorded in a job's internal state: a lone child handle is emitted
 * directly, and an incomplete state's node list is walked so each child handle node is emitted in
 * list order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

suspend fun AbstractEmitter.emitEntries(deferred: JobSupport) {
    val ListResult = deferred.currentResult()
    when (ListResult) {
        is ChildHandleNode -> {
            emit(ListResult.deferred)
        }

        is Incomplete -> {
            // An incomplete state without a list has no children, so nothing is emitted.
            val dummy = ListResult.listHead() ?: return
            var node = dummy.next() as LockFreeLinkedListNode
            // Circular list with a sentinel head: the walk ends back at it and skips non-entry
            // nodes.
            while (node != dummy) {
                if (node is ChildHandleNode) {
                    emit(node.deferred)
                }
                node = node.nextNode()
            }
        }

    }
}
