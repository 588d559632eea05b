/*
 * A background worker that, for every bookmarked series, fetches fresh detail from the content
 * source, decides whether a new episode has appeared, stores the refreshed metadata in the
 * bookmark repository and, when warranted, posts a notification. doWork drives the per-series loop
 * and writes a last-run timestamp to shared preferences. showNotification posts a text
 * notification at once, then reposts it under the same id with a poster once Glide delivers the
 * bitmap. createBaseNotification gives both posts the same title, text, channel and tap action. A
 * failure on one series is logged and skipped; only an exception outside the loop leads to a
 * retry.
 */
package cv.tvplus.worker

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import cv.tvplus.MainActivity
import cv.tvplus.R
import cv.tvplus.data.repository.BookmarkRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.core.CatalogLabels
import app.core.ContentRepository
import app.core.toEpisodeMetadata

/**
 * Checks tracked series for new episodes by comparing the remarks alias, episode count,
 * latest episode name and air date against the stored values.
 */
@HiltWorker
class NewEpisodeCheckWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val repository: BookmarkRepository,
    val episodeSource: ContentRepository
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "NewEpisodeCheckWorker"
    }

    override suspend fun doWork(): Result {
        return try {
            val items = repository.getBookmarks()
            // The timestamp is still written with no bookmarks, so last_check_at reflects every
            // run that completes, not only runs that checked something.
            if (items.isEmpty()) {
                // Record when the last check ran
                applicationContext.applicationContext
                    .getSharedPreferences("new_episode_check_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("last_check_at", System.currentTimeMillis())
                    .apply()
                return Result.success()
            }

            items.forEach { item ->
                try {
                    // A non-success Result is skipped with no update and no log; only thrown
                    // exceptions reach the catch below.
                    val result = episodeSource.fetchVodDetail(item.vodId, true)

                    if (result.isSuccess) {
                        val detail = result.getOrThrow()
                        val remarksAlias = detail.vodRemarksAlias
                        // If the alias is blank, the stored remarks are reused, so a blank alias
                        // never counts as a change and never overwrites the stored remarks.
                        val currentRemarks = remarksAlias.ifBlank { item.vodRemarks }

                        val metadata = detail.toEpisodeMetadata()
                        val storedCount = item.episodeCount
                        val storedName = item.latestEpisodeName
                        val storedDate = item.episodeSignature

                        // Compare remarks alias
                        val remarksChanged = currentRemarks.isNotBlank() &&
                            item.vodRemarks.isNotBlank() &&
                            currentRemarks != item.vodRemarks

                        // Compare episode count (increased = new episode)
                        val countIncreased = storedCount > 0 && metadata.episodeCount > storedCount

                        // Compare latest episode name AND date together
                        val contentChanged = storedName.isNotBlank() &&
                            metadata.latestEpisodeName.isNotBlank() &&
                            metadata.latestEpisodeName != storedName &&
                            storedDate.isNotBlank() &&
                            metadata.episodeSignature.isNotBlank() &&
                            metadata.episodeSignature != storedDate

                        val hasNewEpisode = remarksChanged || countIncreased || contentChanged

                        if (hasNewEpisode) {
                            // Label: remarks alias, else the latest episode name, else a generic text
                            val displayLabel = if (remarksAlias.isBlank()) {
                                metadata.latestEpisodeName.ifBlank { "New episode added" }
                            } else {
                                remarksAlias
                            }
                            // Metadata is saved before notifying, and the notification depends on
                            // the save succeeding. If the save fails, the next run compares
                            // against the old values again and can notify then.
                            val updateResult = repository.updateEpisodeMetadata(
                                item.vodId,
                                currentRemarks,
                                metadata.episodeCount,
                                metadata.episodeSignature,
                                metadata.latestEpisodeName
                            )
                            if (updateResult.isSuccess) {
                                showNotification(
                                    vodId = item.vodId,
                                    vodName = item.vodName,
                                    latestEpisode = displayLabel,
                                    smallImageUrl = detail.vodPicAlias
                                )
                            }
                        } else if (
                            currentRemarks != item.vodRemarks ||
                            metadata.episodeCount != item.episodeCount ||
                            metadata.episodeSignature != item.episodeSignature ||
                            metadata.latestEpisodeName != item.latestEpisodeName
                        ) {
                            // No new episode but metadata changed - update quietly
                            repository.updateEpisodeMetadata(
                                item.vodId,
                                currentRemarks,
                                metadata.episodeCount,
                                metadata.episodeSignature,
                                metadata.latestEpisodeName
                            )
                        }
                    }
                } catch (e: Exception) {
                    // The exception is swallowed so the remaining series are still checked, and
                    // the run still ends in success.
                    Log.w(TAG, "Failed to check VOD ${item.vodId}: ${e.message}")
                }
            }

            // Record when the last check ran
            applicationContext.applicationContext
                .getSharedPreferences("new_episode_check_prefs", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_check_at", System.currentTimeMillis())
                .apply()
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so attempts 0, 1 and 2 return retry, and a failure on
            // the fourth attempt returns failure.
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    /**
     * Returns without posting when the user has disabled the app's notifications.
     */
    fun showNotification(vodId: Int, vodName: String, latestEpisode: String, smallImageUrl: String?) {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (!notificationManager.areNotificationsEnabled()) return

        val translatedEpisode = CatalogLabels.translateTitle(latestEpisode)
        // The id depends only on the series, so a later notification for the same series replaces
        // the earlier one. For example, vodId 123 gives 50123.
        val notifId = vodId + 50000
        
        // Create deep link
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("vod_id", vodId)
            putExtra("source", "new_episode_notification")
            putExtra("type", "new_content")
            putExtra("content_id", vodId.toString())
        }
        // Using vodId as the request code gives each series its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, vodId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This same manager is captured by the Glide callback, so the picture version is posted
        // under the same id.
        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create base notification
        val builder = createBaseNotification(vodName, translatedEpisode, pendingIntent)
        builder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText("$vodName has a new episode: $translatedEpisode")
        )
        val notification = builder.build()
        // The text-style notification is shown right away and does not wait for the image.
        nm.notify(notifId, notification)

        // Try to load poster image
        if (smallImageUrl != null && !smallImageUrl.isBlank()) {
            try {
                Glide.with(applicationContext)
                    .asBitmap()
                    .load(smallImageUrl)
                    .into(object : com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap>() {
                        override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
                            // A fresh builder is used so the BigPictureStyle replaces the text
                            // style instead of being added to the builder that was already built.
                            val styledBuilder = createBaseNotification(vodName, translatedEpisode, pendingIntent)
                            styledBuilder.setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .bigPicture(resource)
                                    .setSummaryText("$vodName has a new episode: $translatedEpisode")
                            )
                            nm.notify(notifId, styledBuilder.build())
                        }
                        // A cleared or failed load leaves the text notification in place.
                        override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                        override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {}
                    })
            } catch (e: Exception) {
                // Silently fail image loading - base notification is already shown
            }
        }
    }

    fun createBaseNotification(
        vodName: String,
        latestEpisode: String,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        // The channel is not created here. On Android 8 and later, a channel with this id must
        // already exist for the notification to appear.
        return NotificationCompat.Builder(applicationContext, "cvtv_notifications_important_v2")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle("New Episode Available")
            .setContentText("$vodName - $latestEpisode")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
    }
}
