/*
 * Resumes AlbumArtistRepository.fetchAlbumArtists after a suspension by storing the result and
 * calling the method again with this continuation.
 */
package app.core;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlbumArtistRepository owner;

    public ProbeContinuation(AlbumArtistRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin convention that marks the call as a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object fetchAlbumArtists = this.owner.fetchAlbumArtists(0L, this);
        if (fetchAlbumArtists == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchAlbumArtists;
        }
        // A suspension marker is returned unchanged; any other result is boxed.
        return ResultBoxesKt.boxResult(fetchAlbumArtists);
    }
}
