package app.core

suspend fun AbstractEmitter.emitEntries(deferred: Deferred2) {
    val ListResult = deferred.currentResult()
    when (ListResult) {
        is ListEntry -> {
            emit(ListResult.deferred)
        }

        is ResultWithList -> {
            val dummy = ListResult.listHead() ?: return
            var node = dummy.next() as ListNode
            // Circular list with a sentinel head: the walk ends back at it and skips non-entry
            // nodes.
            while (node != dummy) {
                if (node is ListEntry) {
                    emit(node.deferred)
                }
                node = node.nextNode()
            }
        }

    }
}
