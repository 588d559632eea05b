/*
 * Coroutine body that applies lyrics fetched for one song id to the playback service, but only
 * while that song is still the current one. If the current song has changed or is null, it logs
 * and discards the lyrics. create copies the captured service, id and list onto a new completion,
 * and invoke runs that copy straight through with Unit.
 */
package app.core;

import android.util.Log;

import cv.tvplus.service.MusicPlaybackService;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchLyricsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicPlaybackService this$0;
    public final long songId;
    public final List lyrics;

    public FetchLyricsTask(MusicPlaybackService musicPlaybackService, long songId, List lyrics, Continuation completion) {
        // Arity 2 matches the Function2 shape: scope plus continuation.
        super(2, completion);
        this.this$0 = musicPlaybackService;
        this.songId = songId;
        this.lyrics = lyrics;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchLyricsTask(this.this$0, this.songId, this.lyrics, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchLyricsTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        MusicPlaybackService musicPlaybackService = this.this$0;
        // Reads the song from the service's current-song state at resume time, not when the fetch
        // started.
        Song song = (Song) musicPlaybackService.currentSongState.getValue();
        long songId = this.songId;
        List lyrics = this.lyrics;
        // Lyrics only apply if the song they were fetched for is still current.
        if (song == null || song.getId() != songId) {
            // Returns the Log.d return value, boxed, as the lambda's result.
            return new Integer(Log.d("MusicPlaybackService", "Song changed while fetching lyrics for " + songId + ", discarding"));
        }
        musicPlaybackService.setLyrics(lyrics);
        return new Integer(Log.d("MusicPlaybackService", "Lyrics fetched and set for song " + songId + ": " + lyrics.size() + " lines"));
    }
}
