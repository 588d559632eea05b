/*
 * A coroutine body that finds the song with a given id in the service's active playback playlist
 * and merges a fetched source into it. It then puts the merged song back as the active song, with
 * its metadata on the timeline. create copies the captured service, source, key and id into a
 * fresh instance for each launch, and invoke builds one and runs its body straight away. When no
 * song matches, the playlist and timeline are left untouched.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Swaps the playlist song for {@code songId} with {@code source} (with merged fields).
 */
public final class PlaylistSongSwapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AutoMediaService service;
    public final Song source;
    public final String sourceKey;
    public final long songId;

    public PlaylistSongSwapContinuation(AutoMediaService service, Song source, String sourceKey, long songId, Continuation continuation3) {
        super(2, continuation3);
        this.service = service;
        this.source = source;
        this.sourceKey = sourceKey;
        this.songId = songId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        String sourceKey = this.sourceKey;
        long songId = this.songId;
        return new PlaylistSongSwapContinuation(service, source, sourceKey, songId, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so it finishes inside this call and Unit is returned.
        PlaylistSongSwapContinuation continuation = (PlaylistSongSwapContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        AutoMediaService autoMediaService = this.service;
        // Linear scan, and with duplicate ids the first match wins.
        Iterator it = ((Iterable) autoMediaService.activePlaybackPlaylist).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Song) obj).getId() == this.songId) {
                break;
            }
        }
        Song song = (Song) obj;
        Unit unit = Unit.INSTANCE;
        if (song == null) {
            return unit;
        }
        Song mergeFetchedSongSource = autoMediaService.mergeFetchedSongSource(song, this.source, this.sourceKey);
        // Replacement comes before the timeline update, and both receive the merged song rather
        // than the one found in the list.
        autoMediaService.replaceActiveSong$cvtvplus(mergeFetchedSongSource);
        autoMediaService.applyMetadataToTimeline(mergeFetchedSongSource, null);
        return unit;
    }
}
