/*
 * Answers Media3 library-session requests from browsing controllers by passing each one to the
 * AutoMediaService. Root, single-item, connection and custom-command requests are answered at once
 * with immediate futures. Children, search, item resolution and playback resumption are wrapped by
 * mediaService.futureFromScope and complete later. Each browsed parent id is recorded in
 * requestedParentIds on the service. The favourite toggle must use the same action string in
 * onConnect, which offers it, and in onCustomCommand, which handles it.
 */
package app.core

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.launch

@OptIn(UnstableApi::class)
class AutoMediaCallback(
    val mediaService: AutoMediaService
) : MediaLibraryService.MediaLibrarySession.Callback {
    override fun onGetLibraryRoot(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<MediaItem>> {
        // Fire-and-forget: the root returned below does not wait for this coroutine or depend on
        // its result.
        mediaService.serviceScope.launch(block = LibraryRootRequestLambda(mediaService))

        // The suggested root is chosen only when params is non-null and isSuggested is true, so
        // null params give the regular root.
        val root = if (params?.isSuggested == true) {
            mediaService.buildRecommendedRootItem()
        } else {
            mediaService.buildRootItem()
        }
        // The caller's params are echoed back with the root item.
        return Futures.immediateFuture(LibraryResult.ofItem(root, params))
    }

    override fun onGetItem(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        mediaId: String
    ): ListenableFuture<LibraryResult<MediaItem>> {
        val item = mediaService.buildItemForMediaId(mediaId)
        // An unknown id (a null item) becomes RESULT_ERROR_BAD_VALUE instead of a failed future.
        return Futures.immediateFuture(
            if (item != null) LibraryResult.ofItem(item, null)
            else LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE)
        )
    }

    override fun onGetChildren(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        // The id is added on every call, for every page, before loading starts.
        mediaService.requestedParentIds.add(parentId)
        // No timeoutMs is given here, so futureFromScope's default applies, unlike the 15_000 ms
        // used for item resolution below.
        return mediaService.futureFromScope(
            block = { LoadLibraryChildren(page, pageSize, params, mediaService, parentId)() }
        )
    }

    override fun onSetMediaItems(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        // The resolver is built on the calling thread with the controller's items and start
        // values; it only runs inside the block.
        val resolved = MediaItemsResolver(mediaService, mediaItems, startIndex, startPositionMs)
        return mediaService.futureFromScope(timeoutMs = 15_000, block = { resolved() })
    }

    override fun onAddMediaItems(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>
    ): ListenableFuture<List<MediaItem>> {
        val resolved = MediaItemResolver(mediaService, mediaItems)
        // The resolver's result is cast to List<MediaItem>; a result of another type makes the
        // future fail with a ClassCastException.
        return mediaService.futureFromScope(timeoutMs = 15_000, block = { resolved.resolve() as List<MediaItem> })
    }

    override fun onPlaybackResumption(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        isForPlayback: Boolean
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        // Without saved state, the code returns an immediately failed future and starts no
        // background work.
        if (!mediaService.hasSavedPlaybackState()) {
            val failed = UnsupportedOperationException("No previous CVTV+ playback to resume")
            return Futures.immediateFailedFuture(failed)
        }
        return mediaService.futureFromScope(timeoutMs = 15_000, block = { ResumePlaybackLambda(mediaService)() as MediaSession.MediaItemsWithStartPosition })
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        // Start from the default accepted commands and allow the favourite toggle on top.
        val defaultResult = MediaSession.ConnectionResult.AcceptedResultBuilder(session).build()
        // buildUpon keeps every default session command and adds the favourite toggle to that set.
        val sessionCommands = defaultResult.availableSessionCommands.buildUpon()
            .add(SessionCommand("cv.tvplus.ACTION_TOGGLE_FAVOURITE", Bundle.EMPTY))

        // A fresh builder carries the extended command set; the default result above is only used
        // to read the defaults.
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(sessionCommands.build())
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        // Only this exact action is handled, and args are ignored.
        if (customCommand.customAction == "cv.tvplus.ACTION_TOGGLE_FAVOURITE") {
            mediaService.serviceScope.launch {
                ToggleFavouriteCoroutine(mediaService)()
            }
            // Success is reported before the toggle runs, so a later failure inside
            // ToggleFavouriteCoroutine never reaches the controller.
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
        // Any other custom action is rejected as not supported.
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
    }

    override fun onSearch(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<Void>> {
        // The search future carries no items; matching items are fetched by onGetSearchResult with
        // the same query.
        return mediaService.futureFromScope(
            block = { SearchLoadLambda(query, mediaService, params, session, browser).load() }
        )
    }

    override fun onGetSearchResult(
        session: MediaLibraryService.MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> {
        return mediaService.futureFromScope(
            block = { SearchResultLoader(page, pageSize, params, mediaService, query)() }
        )
    }
}
