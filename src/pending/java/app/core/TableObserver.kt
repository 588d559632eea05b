package app.core

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.InvalidationTracker
import kotlinx.coroutines.launch

/**
 * Table observer of a [RankLiveData]: an invalidation of its tables marks the live data invalid on
 * the main thread and, while it has active observers, launches a recompute (as Room's
 * RoomTrackingLiveData observer does).
 */
internal class TableObserver(tables: Array<String>, private val liveData: RankLiveData) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        ArchTaskExecutor.getInstance().executeOnMainThread {
            if (liveData.hasActiveObservers() && liveData.invalid.compareAndSet(false, true)) {
                liveData.db.getCoroutineScope().launch(liveData.launchContext) { liveData.compute() }
            }
        }
    }
}
