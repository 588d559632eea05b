package app.core

import java.util.concurrent.TimeUnit
import okio.AsyncTimeout

/**
 * Returns the earliest timeout once it has expired, the idle sentinel if the queue stayed empty
 * for the whole idle timeout, or null if the caller should wait and try again.
 */
@Throws(InterruptedException::class)
fun takeNextIdle(): AsyncTimeout? {
    // Slot 1 is the heap root, which holds the earliest timeout.
    val idleConnection = AsyncTimeout.queue.array[1]
    if (idleConnection != null) {
        val waitNanos = idleConnection.remainingNanos(System.nanoTime())
        // Not expired yet: wait for it, or until the queue changes.
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }
        AsyncTimeout.queue.remove(idleConnection)
        idleConnection.state = 2
        return idleConnection
    }
    val pollStart = System.nanoTime()
    AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    // A wait can end early on a signal or spuriously, so the elapsed time is checked as well.
    if (AsyncTimeout.queue.array[1] == null && System.nanoTime() - pollStart >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
        return AsyncTimeout.idleSentinel
    } else {
        return null
    }
}

fun enqueue(connection: AsyncTimeout) {
    if (AsyncTimeout.idleSentinel == null) {
        AsyncTimeout.idleSentinel = AsyncTimeout()
        WatchdogThread("Okio Watchdog").also {
            // Daemon, so it does not keep the JVM from exiting.
            it.isDaemon = true
            it.start()
        }
    }
    connection.setTimeoutAt()
    val queue = AsyncTimeout.queue
    val size = queue.size + 1
    queue.size = size
    val array = queue.array
    // Grow the heap array when it is full.
    if (size == array.size) {
        // For example, a full 8-slot array becomes 16 slots.
        val grown = arrayOfNulls<AsyncTimeout>(size * 2)
        array.copyInto(grown)
        queue.array = grown
    }
    queue.heapifyUp(connection, size)
    // Only a new earliest timeout shortens the watchdog's current wait, so only then wake it.
    if (connection.index == 1) AsyncTimeout.condition.signal()
}
