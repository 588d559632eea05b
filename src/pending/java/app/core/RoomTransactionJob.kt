package app.core

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RoomTransactionJob(private val entry: ForegroundEntry, private val variant: Byte) {

    // Variant 0 only fetches the result. Any other variant fetches it on the entry's
    // dispatcher and stores the outcome inside a database transaction.
    suspend fun run(): Any? {
        return if (variant == 0.toByte()) { entry.fetchResult() }
        else { runInTransactionJob() }
    }

    private suspend fun runInTransactionJob(): Any? {
        val result: TaskResult = try {
            val txContext = entry.dispatcher
            // A nested job with variant 0 only fetches, so the fetch runs on the entry's
            // dispatcher without recursing into a transaction.
            val txBody = RoomTransactionJob(entry, 0.toByte())
            withContext(txContext) { txBody.run() } as TaskResult
        } catch (e: TaskException) { TaskError(e.reason) }
        catch (e: CancellationException) { TaskFailure() }
        catch (e: Throwable) { DrmLock.getInstance(); TaskFailure() }
        // Every outcome, including errors and cancellation, is stored, so a failed fetch still
        // writes a record.
        return entry.database.runInTransaction(TransactionCallable(result, entry, 5.toByte()))
    }
}
