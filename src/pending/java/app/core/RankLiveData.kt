/*
 * A LiveData whose value comes from running computeFunction against the database, recomputed
 * whenever the invalid flag is set. When it becomes active, it joins the registry and launches
 * compute. The first compute registers the table observer once with the invalidation tracker
 * through a weak wrapper. Because invalid starts as true, the first activation always computes a
 * value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.lifecycle.LiveData
import androidx.room.InvalidationLiveDataContainer
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

internal class RankLiveData(
    internal val db: RoomDatabase,
    private val liveDataRegistry: InvalidationLiveDataContainer,
    private val inTransaction: Boolean,
    tableNames: Array<String>,
    private val computeFunction: Function1<Any?, Any?>
) : LiveData<Any?>() {
    private val observer = TableObserver(tableNames, this)
    private val computing = AtomicBoolean(false)
    internal val invalid = AtomicBoolean(true)
    private val registeredObserver = AtomicBoolean(false)

    /**
     * In compatibility mode, work runs on the transaction or query context. Otherwise the empty
     * context lets the launch inherit the database scope's context.
     */
    internal val launchContext = if (db.inCompatibilityMode()) {
        if (inTransaction) db.transactionContext else db.getQueryContext()
    } else {
        EmptyCoroutineContext
    }

    override fun onActive() {
        liveDataRegistry.liveDataSet.add(this)
        db.getCoroutineScope().launch(launchContext) { compute() }
    }

    internal suspend fun compute() {
        // The compare-and-set makes registration happen once for the object's lifetime, even
        // across repeated activations.
        if (registeredObserver.compareAndSet(false, true)) {
            val invalidationTracker = db.invalidationTracker
            // Room's addWeakObserver wraps the observer in a WeakObserver and syncs the triggers
            // when the table set changed (what this block did by hand).
            invalidationTracker.addWeakObserver(observer)
        }
        // Recompute while invalidated and post the last computed value.
        var computed: Boolean
        do {
            computed = false
            // Only one caller computes at a time; a concurrent caller skips the work.
            if (computing.compareAndSet(false, true)) {
                var value: Any? = null
                try {
                    // Invalidations that arrive during a computation rerun it, and only the last
                    // value is posted.
                    while (invalid.compareAndSet(true, false)) {
                        computed = true
                        try {
                            value = performBlocking(db, true, inTransaction, computeFunction as Function1<SQLiteConnection, Any?>)
                        } catch (e: Exception) {
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                    }
                    if (computed) postValue(value)
                } finally {
                    computing.set(false)
                }
            }
        } while (computed && invalid.get())
    }

    override fun onInactive() {
        // Leaving the registry does not remove the tracker observer, which stays registered.
        liveDataRegistry.liveDataSet.remove(this)
    }
}
