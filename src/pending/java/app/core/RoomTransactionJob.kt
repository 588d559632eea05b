/*
 * Runs a WorkerWrapper's work and stores its outcome through a database transaction on the entry.
 * The work runs as a variant-0 copy of this job on the entry's dispatcher, and stop, cancellation
 * and other errors are mapped to a Resolution.
 */
package app.core

import androidx.work.Logger
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RoomTransactionJob(private val entry: WorkerWrapper, private val variant: Byte) {

    // Variant 0 only fetches the result. Any other variant fetches it on the entry's
    // dispatcher and stores the outcome inside a database transaction.
    suspend fun run(): Any? {
        return if (variant == 0.toByte()) { entry.fetchResult() }
        else { runInTransactionJob() }
    }

    private suspend fun runInTransactionJob(): Any? {
        val result: WorkerWrapper.Resolution = try {
            val txContext = entry.dispatcher
            val txBody = RoomTransactionJob(entry, 0.toByte())
            // The cast expects the variant-0 fetch to yield a Resolution. Any other type throws
            // ClassCastException, which the Throwable branch turns into Failed.
            withContext(txContext) { txBody.run() } as WorkerWrapper.Resolution
        } catch (e: WorkerStoppedException) { WorkerWrapper.Resolution.ResetWorkerStatus(e.reason) }
        catch (e: CancellationException) { WorkerWrapper.Resolution.Failed() }
        catch (e: Throwable) { Logger.get(); WorkerWrapper.Resolution.Failed() }
        return entry.database.runInTransaction(TransactionCallable(result, entry, 5.toByte()))
    }
}
