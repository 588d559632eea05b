package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector

/** For every emitted set, runs [block] against the database and forwards the result downstream. */
internal class DistinctCollector<R>(
    val downstream: FlowCollector<R>,
    val key: RoomDatabase,
    val inTransaction: Boolean,
    val block: (Any) -> R,
) : FlowCollector<Set<*>> {

    /**
     * The set's contents are ignored. Each emission only triggers a fresh query.
     */
    override suspend fun emit(value: Set<*>) {
        downstream.emit(performSuspending(key, true, inTransaction, block))
    }
}
