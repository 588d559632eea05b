package cv.tvplus.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import cv.tvplus.service.TvRecommendationUpdater
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the TV recommendations in the background.
 */
@HiltWorker
class TvRecommendationWorker
/**
 * Created by WorkManager through Hilt's assisted injection.
 */
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val updater: TvRecommendationUpdater
) : CoroutineWorker(appContext, params) {

    /**
     * Runs the update on the IO dispatcher; any exception makes the work fail.
     */
    override suspend fun doWork(): Result = try {
        // CoroutineWorker runs on Dispatchers.Default, so the update moves to IO; success is
        // reported only after it returns.
        withContext(Dispatchers.IO) {
            updater.updateChannels()
        }

        Result.success()
    } catch (e: Exception) {
        // Failure is final for this run: WorkManager does not reschedule it, unlike
        // Result.retry().
        Result.failure()
    }
}
