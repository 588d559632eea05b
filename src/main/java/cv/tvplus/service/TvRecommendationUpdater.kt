/*
 * Publishes the app's content to the Android TV home screen through the TV provider.
 * updateChannels first rebuilds the Watch Next row from the most recent history entry. It then
 * finds or creates four preview channels by display name, removes the app's other channels and any
 * duplicates, and refills each channel: it deletes the old programs, loads fresh items from the
 * repositories and inserts up to 20 preview programs. Each program carries an intent: URI, built
 * from an explicit MainActivity intent whose extras say what to open. Every provider call and
 * loader catches its own exceptions and falls back to null, an empty list or nothing, so one
 * failed step does not stop the others.
 */
package cv.tvplus.service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import app.core.AlbumArtistRepository
import app.core.CategoryItem
import app.core.ContentRepository
import app.core.LiveEvent
import app.core.RadioStation
import app.core.Song
import app.core.SportsRepository
import app.core.GetStreamsResponse
import app.core.VodItem
import app.core.WatchHistoryEntity
import cv.tvplus.MainActivity
import cv.tvplus.utils.RecommendationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

// ---------------------------------------------------------------------------
// TvRecommendationUpdater — Android TV home screen channels
//
// Adds channels:
//   1) "CVTV+: Live Event & Sports" — live + upcoming events
//   2) "CVTV+: VOD - Latest Added" — latest VOD items
//   3) "CVTV+: Radio - Suggestions" — radio station recommendations
//   4) "CVTV+: Music - Popular Now" — songs
//
// Each program includes:
//   - Poster art (poster_art_uri)
//   - Title
//   - Description
//   - Intent that opens the app directly at the content
// ---------------------------------------------------------------------------

class TvRecommendationUpdater @Inject constructor(
    @ApplicationContext private val context: Context,
    val vodRepository: ContentRepository,
    private val sportsRepository: SportsRepository,
    private val radioRepository: AlbumArtistRepository,
    private val recommendationHelper: RecommendationHelper
) {
    /**
     * Leanback is the system feature that TV devices declare; updateChannels does nothing without
     * it, so non-TV devices never write to the TV provider.
     */
    fun isLeanbackDevice(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /**
     * Runs the whole refresh under a 15 second limit. The block's result, the count of programs,
     * is discarded. The timeout exception and every other exception fall into the empty catch, so
     * a run that overruns just stops and keeps whatever it has already written.
     */
    suspend fun updateChannels() {
        try {
            withTimeout(15_000L) {
                var inserted = 0
                if (!isLeanbackDevice()) {
                    // Leaves the block with 0 before any provider call is made.
                    return@withTimeout inserted
                }

                // Watch Next is emptied and refilled before any channel work, so it is updated
                // even when a later channel step runs out of time.
                clearWatchNext()
                recommendationHelper.getMostRecentlyPlayed(context)?.let { insertWatchNextProgram(it) }

                // These four names must match the set in deleteStaleChannels exactly. A name
                // missing from that set would have its channel deleted right after it is found or
                // created, and the ID held here would point at nothing.
                val liveEventChannelId = getOrCreateChannel("CVTV+: Live Event & Sports", "Live & Upcoming Events")
                val vodChannelId = getOrCreateChannel("CVTV+: VOD - Latest Added", "Latest Added Movies and Series")
                val radioChannelId = getOrCreateChannel("CVTV+: Radio - Suggestions", "Radio Stations")
                val musicChannelId = getOrCreateChannel("CVTV+: Music - Popular Now", "Mix Hits & New Release")

                // Remove channels that are not in the current set, and duplicates
                deleteStaleChannels()

                // A null ID means both lookup and creation failed. That section is then skipped
                // entirely, so its old programs are not deleted.
                if (liveEventChannelId != null) {
                    // Old programs are removed before loading, so an empty or failed load leaves
                    // the channel with no programs at all.
                    deletePreviewPrograms(liveEventChannelId)
                    val events = loadLiveEventPrograms()
                    // The repositories turn a cancellation into a failed Result, so the timeout is checked here.
                    ensureActive()
                    // Weights follow list order: the first event gets 0 and the twentieth gets 19.
                    events.forEachIndexed { idx, event ->
                        insertLiveEventProgram(liveEventChannelId, event, weight = idx)
                    }
                    // This counts loaded items, not successful inserts, because each insert
                    // swallows its own failure.
                    inserted += events.size
                }

                if (vodChannelId != null) {
                    deletePreviewPrograms(vodChannelId)
                    val movies = loadVodMovies()
                    ensureActive()
                    // Movies take no index weight here; insertMovieProgram uses vodHitsAlias as
                    // the weight.
                    movies.forEach { movie ->
                        insertMovieProgram(vodChannelId, movie)
                    }
                    inserted += movies.size
                }

                if (radioChannelId != null) {
                    deletePreviewPrograms(radioChannelId)
                    val stations = loadRadioRecommendations()
                    ensureActive()
                    stations.forEachIndexed { idx, station ->
                        insertRadioProgram(radioChannelId, station, weight = idx)
                    }
                    inserted += stations.size
                }

                if (musicChannelId != null) {
                    deletePreviewPrograms(musicChannelId)
                    val songs = loadPopularSongs()
                    ensureActive()
                    songs.forEachIndexed { idx, song ->
                        insertSongProgram(musicChannelId, song, weight = idx)
                    }
                    inserted += songs.size
                }

                inserted
            }
        } catch (_: Exception) {}
    }

    /**
     * The query has no selection, so every preview program row the provider returns is read and
     * matched against the channel here. Each match is deleted through its own URI. An exception
     * ends the loop and leaves the remaining rows in place.
     */
    fun deletePreviewPrograms(channelId: Long) {
        try {
            val cursor = context.contentResolver.query(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                arrayOf(TvContractCompat.PreviewPrograms._ID, TvContractCompat.PreviewPrograms.COLUMN_CHANNEL_ID),
                null, null, null
            )
            cursor?.use {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    val chId = it.getLong(1)
                    if (chId == channelId) {
                        context.contentResolver.delete(
                            TvContractCompat.buildPreviewProgramUri(id),
                            null, null
                        )
                    }
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * Keeps one channel per allowed name: the first row with that name in queryOwnChannels order.
     * Every other own row has its programs and then itself deleted, whether its name is outside
     * the set or a second copy. Example: rows (5, "CVTV+: Live Event & Sports"), (9, the same
     * name) and (12, any other name) keep 5 and delete 9 and 12.
     */
    fun deleteStaleChannels() {
        try {
            val validNames = setOf(
                "CVTV+: Live Event & Sports",
                "CVTV+: VOD - Latest Added",
                "CVTV+: Radio - Suggestions",
                "CVTV+: Music - Popular Now"
            )
            val keptChannels = mutableMapOf<String, Long>()
            
            queryOwnChannels().forEach { (id, name) ->
                if (name in validNames && !keptChannels.containsKey(name)) {
                    keptChannels[name] = id
                } else {
                    try {
                        // Programs go before their channel. A failure here skips only this
                        // channel, and the loop moves on to the next row.
                        deletePreviewPrograms(id)
                        context.contentResolver.delete(
                            TvContractCompat.buildChannelUri(id),
                            null, null
                        )
                    } catch (_: Exception) {}
                }
            }
        } catch (_: Exception) {}
    }

    fun getOrCreateChannel(name: String, description: String): Long? {
        try {
            // First try to find the channel we want to keep
            var correctChannelId = findChannelIdByName(name)
            if (correctChannelId != null) {
                return correctChannelId
            }

            // Create a new channel if none was found
            val channel = Channel.Builder()
                .setType(TvContractCompat.Channels.TYPE_PREVIEW)
                .setDisplayName(name)
                .setDescription(description)
                .setAppLinkIntentUri(Uri.parse("cvtv://home"))
                .build()

            val channelUri = context.contentResolver.insert(
                TvContractCompat.Channels.CONTENT_URI,
                channel.toContentValues()
            )

            if (channelUri != null) {
                // The new row's ID is the last path segment of the returned URI; a segment that is
                // not a number gives null.
                val channelId = channelUri.lastPathSegment?.toLongOrNull()
                channelId?.let {
                    // Only newly created channels are asked to be made browsable; a found channel
                    // keeps its current visibility.
                    TvContractCompat.requestChannelBrowsable(context, it)
                }
                return channelId
            }
        } catch (_: Exception) {}
        // Reached when the insert returns null or any call throws.
        return null
    }

    /**
     * Lists every channel row and matches in code: the row's package must equal this app's package
     * and its display name must equal the given name exactly. The first match wins, the same
     * first-per-name rule that deleteStaleChannels uses to decide what to keep.
     */
    fun findChannelIdByName(name: String): Long? {
        try {
            val cursor = context.contentResolver.query(
                TvContractCompat.Channels.CONTENT_URI,
                arrayOf(
                    TvContractCompat.Channels._ID,
                    TvContractCompat.Channels.COLUMN_DISPLAY_NAME,
                    TvContractCompat.Channels.COLUMN_PACKAGE_NAME
                ),
                null, null, null
            )
            cursor?.use {
                while (it.moveToNext()) {
                    val channelId = it.getLong(0)
                    // A null name or package becomes "", so a row with missing columns never
                    // matches a non-empty name.
                    val channelName = it.getString(1) ?: ""
                    val pkg = it.getString(2) ?: ""
                    if (pkg == context.packageName && channelName == name) {
                        return channelId
                    }
                }
            }
        } catch (_: Exception) {}
        return null
    }

    /**
     * Returns (ID, display name) for each channel row owned by this package, in cursor order. A
     * null cursor gives an empty list, and an exception returns whatever was collected before it.
     */
    fun queryOwnChannels(): ArrayList<Pair<Long, String>> {
        val channels = ArrayList<Pair<Long, String>>()
        try {
            val cursor = context.contentResolver.query(
                TvContractCompat.Channels.CONTENT_URI,
                arrayOf(
                    TvContractCompat.Channels._ID,
                    TvContractCompat.Channels.COLUMN_DISPLAY_NAME,
                    TvContractCompat.Channels.COLUMN_PACKAGE_NAME
                ),
                null, null, null
            ) ?: return channels

            cursor.use {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    val name = it.getString(1) ?: ""
                    val pkg = it.getString(2) ?: ""
                    if (pkg == context.packageName) {
                        channels.add(id to name)
                    }
                }
            }
        } catch (_: Exception) {}
        return channels
    }

    /**
     * Drops the "24/7 Streams" category, ignoring case, and flattens the rest. Live events come
     * first in source order, then upcoming ones sorted by startsAt, earliest first, capped at 20.
     * Example: 15 live and 10 upcoming give all 15 live plus the five earliest upcoming. A
     * response of any other type gives an empty list.
     */
    suspend fun loadLiveEventPrograms(): List<LiveEvent> {
        return try {
            val response = sportsRepository.fetchLiveEvents() as? GetStreamsResponse ?: return emptyList()
            val categories = response.categories.filter { !it.category.equals("24/7 Streams", ignoreCase = true) }
            categories.flatMap { it.streamList }
                .let { allEvents ->
                    (allEvents.filter { it.isLive } + allEvents.filter { it.isUpcoming }.sortedBy { it.startsAt }).take(20)
                }
        } catch (_: Exception) { emptyList() }
    }

    /**
     * Asks for the 24 latest items and keeps the first 20. A failed Result or a null list gives an
     * empty list.
     */
    suspend fun loadVodMovies(): List<VodItem> {
        return try {
            vodRepository.getLatestVod(24).getOrNull()
                ?.listValue?.take(20) ?: emptyList()
        } catch (_: Exception) { emptyList() }
    }

    suspend fun loadRadioRecommendations(): List<RadioStation> {
        return try {
            // Radio stations come from vodRepository; radioRepository supplies only the songs.
            val stations = vodRepository.getRadioStations().getOrNull()?.stations ?: emptyList()
            // Stations with an empty name are dropped before the cap of 20 is applied.
            stations.filter { it.name.isNotEmpty() }.take(20)
        } catch (_: Exception) { emptyList() }
    }

    suspend fun loadPopularSongs(): List<Song> {
        return try {
            // Fetches 50 songs, orders them by playCount from highest to lowest, and keeps the top
            // 20.
            radioRepository.getPopularSongs(50).getOrNull()
                ?.sortedByDescending { it.playCount }?.take(20) ?: emptyList()
        } catch (_: Exception) { emptyList() }
    }

    fun insertLiveEventProgram(
        channelId: Long,
        event: LiveEvent,
        weight: Int,
    ) {
        try {
            // A live event gets the "LIVE: " title prefix, a "Live now - category" description,
            // the clip type and the live flag. An upcoming event gets the event type and a
            // description with its start time.
            val status = if (event.isLive) "LIVE: " else ""
            val subtitle = if (event.isLive) "Live now - ${event.category}" else {
                // startsAt is multiplied by 1000, so it is read as seconds since the epoch. It is
                // formatted with the default locale and time zone into "Starts", then month, day
                // and 12-hour time, then " - " and the category.
                val dateStr = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
                    .format(Date(event.startsAt * 1000L))
                "Starts $dateStr - ${event.category}"
            }

            val type = if (event.isLive) {
                TvContractCompat.PreviewPrograms.TYPE_CLIP
            } else {
                TvContractCompat.PreviewPrograms.TYPE_EVENT
            }

            val builder = PreviewProgram.Builder()
                .setChannelId(channelId)
                .setType(type)
                .setTitle("$status${event.name}")
                .setDescription(subtitle)
                .setIntentUri(buildLiveEventIntentUri(event.identifier))
                .setWeight(weight)
                .setLive(event.isLive)

            // Poster art is set only for a non-empty URL; otherwise the program has none.
            if (event.poster.isNotEmpty()) builder.setPosterArtUri(Uri.parse(event.poster))

            val program = builder.build()
            context.contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                program.toContentValues()
            )
        } catch (_: Exception) {}
    }

    fun insertMovieProgram(
        channelId: Long,
        vod: VodItem,
    ) {
        try {
            val year = vod.vodYear
            // The suffix is added only when the year has non-blank text, giving "name (year)". A
            // null, empty or blank year leaves the name unchanged.
            val titleSuffix = if (!year.isNullOrEmpty() && year.trim().isNotEmpty()) " ($year)" else ""
            // The blurb is used unless it is empty, in which case the content alias is used.
            // cleanDescription turns an empty result into its default sentence.
            val desc = cleanDescription(vod.vodBlurb.ifEmpty { vod.vodContentAlias })

            // The weight is the item's vodHitsAlias, unlike the other channels, which use list
            // position.
            val builder = PreviewProgram.Builder()
                .setChannelId(channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_MOVIE)
                .setTitle("${vod.vodNameAlias}$titleSuffix")
                .setDescription(desc)
                .setIntentUri(buildVodIntentUri(vod.vodId))
                .setWeight(vod.vodHitsAlias)

            if (vod.vodPicAlias.isNotEmpty()) builder.setPosterArtUri(Uri.parse(vod.vodPicAlias))

            val program = builder.build()
            context.contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                program.toContentValues()
            )
        } catch (_: Exception) {}
    }

    fun insertRadioProgram(
        channelId: Long,
        station: RadioStation,
        weight: Int,
    ) {
        try {
            // Radio programs are typed as channels and marked live. The description falls back
            // from the station description to the category name, then to "".
            val builder = PreviewProgram.Builder()
                .setChannelId(channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_CHANNEL)
                .setTitle(station.name)
                .setDescription((station.description ?: "").ifEmpty { station.categoryName ?: "" })
                .setIntentUri(buildRadioIntentUri(station.id))
                .setWeight(weight)
                .setLive(true)

            // logoUrl can be null here, so it is checked for both null and empty before it is
            // parsed.
            if (!station.logoUrl.isNullOrEmpty()) builder.setPosterArtUri(Uri.parse(station.logoUrl))

            val program = builder.build()
            context.contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                program.toContentValues()
            )
        } catch (_: Exception) {}
    }

    fun insertSongProgram(
        channelId: Long,
        song: Song,
        weight: Int,
    ) {
        try {
            // Songs use the artists text as their description and their position in the sorted
            // list as their weight.
            val builder = PreviewProgram.Builder()
                .setChannelId(channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_CLIP)
                .setTitle(song.title)
                .setDescription(song.artistsText)
                .setIntentUri(buildSongIntentUri(song.id))
                .setWeight(weight)

            if (song.coverUrl.isNotEmpty()) builder.setPosterArtUri(Uri.parse(song.coverUrl))

            val program = builder.build()
            context.contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                program.toContentValues()
            )
        } catch (_: Exception) {}
    }

    fun insertWatchNextProgram(recent: WatchHistoryEntity) {
        try {
            // Only entries with a VOD ID and a non-empty name are inserted; recommendationHelper
            // builds the program itself.
            if (recent.vodId != null && !recent.vodName.isNullOrEmpty()) {
                val program = recommendationHelper.buildWatchNextProgram(recent, context)
                context.contentResolver.insert(
                    TvContractCompat.WatchNextPrograms.CONTENT_URI,
                    program.toContentValues()
                )
            }
        } catch (_: Exception) {}
    }

    /**
     * Adds one of the latest VOD items to the Watch Next row (SuspendLambdaImpl kind 18 calls it for
     * up to 10 items after clearWatchNext). Built like insertMovieProgram and insertWatchNextProgram:
     * an item without a VOD ID or name is skipped, and a failed insert is ignored.
     */
    fun addToWatchNext(item: CategoryItem) {
        try {
            val vodId = item.vod_id
            val name = item.vod_name
            if (vodId != null && !name.isNullOrEmpty()) {
                val builder = WatchNextProgram.Builder()
                // The entry is typed as continue-watching, with the current time as its last
                // engagement time.
                builder.setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                    .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
                builder.setType(TvContractCompat.WatchNextPrograms.TYPE_MOVIE)
                builder.setTitle(name)
                builder.setDescription(cleanDescription(item.vod_blurb ?: ""))
                // The VOD ID as text is stored as the internal provider ID, next to an intent URI
                // for the same ID.
                builder.setInternalProviderId(vodId.toString())
                builder.setIntentUri(buildVodIntentUri(vodId))
                if (!item.vod_pic.isNullOrEmpty()) builder.setPosterArtUri(Uri.parse(item.vod_pic))
                context.contentResolver.insert(
                    TvContractCompat.WatchNextPrograms.CONTENT_URI,
                    builder.build().toContentValues()
                )
            }
        } catch (_: Exception) {}
    }

    /**
     * Empties Watch Next and puts back the single most recent history entry, as updateChannels
     * does before it touches the channels.
     */
    suspend fun refreshWatchNext() {
        clearWatchNext()
        recommendationHelper.getMostRecentlyPlayed(context)?.let { insertWatchNextProgram(it) }
    }

    /**
     * Reads every Watch Next row the query returns and deletes each one by ID. An exception ends
     * the loop and leaves the remaining rows.
     */
    fun clearWatchNext() {
        try {
            val cursor = context.contentResolver.query(
                TvContractCompat.WatchNextPrograms.CONTENT_URI,
                arrayOf(TvContractCompat.WatchNextPrograms._ID),
                null, null, null
            )
            cursor?.use {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    context.contentResolver.delete(
                        TvContractCompat.buildWatchNextProgramUri(id),
                        null, null
                    )
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * The explicit intent is flattened into an intent: URI that keeps its component, action, flags
     * and extras, and the provider stores it as text. MainActivity gets vod_id as an Int extra.
     * NEW_TASK with CLEAR_TASK starts it in a fresh task and clears whatever task the app had
     * open.
     */
    fun buildVodIntentUri(vodId: Int): Uri {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("vod_id", vodId)
            putExtra("source", "tv_preview_channel")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    }

    /**
     * event_id is a String extra, and the source value differs from the VOD one.
     */
    fun buildLiveEventIntentUri(eventId: String): Uri {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("event_id", eventId)
            putExtra("source", "tv_live_events_channel")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    }

    /**
     * Besides a String radio_id, this intent sets navigate_to_tab to "Radio".
     */
    fun buildRadioIntentUri(stationId: String): Uri {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("navigate_to_tab", "Radio")
            putExtra("radio_id", stationId)
            putExtra("source", "tv_radio_channel")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    }

    /**
     * song_id is a Long extra, and navigate_to_music_player is set to true.
     */
    fun buildSongIntentUri(songId: Long): Uri {
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            putExtra("song_id", songId)
            putExtra("source", "tv_music_channel")
            putExtra("navigate_to_music_player", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
    }

    companion object {
        /**
         * Empty input, and text that becomes empty after cleaning, both return the same default
         * sentence.
         */
        fun cleanDescription(desc: String): String {
            if (desc.isEmpty()) return "Watch this amazing content on CVTV+"
            // Tags are stripped before entities are decoded, so an encoded "&lt;b&gt;" ends up as
            // a literal "<b>" instead of being removed.
            var text = desc.replace(Regex("<[^>]*>"), "")
            // Only these five entities are decoded; any other entity stays as written.
            text = text.replace("&nbsp;", " ")
                       .replace("&amp;", "&")
                       .replace("&lt;", "<")
                       .replace("&gt;", ">")
                       .replace("&quot;", "\"")
                       .trim()
            // Text over 200 characters is cut to 197 characters plus "...", so the result is
            // exactly 200. Example: 250 characters become 197 + 3.
            if (text.length > 200) text = text.take(197) + "..."
            return text.ifEmpty { "Watch this amazing content on CVTV+" }
        }
    }
}
