/*
 * Holds the resumed result and label for MusicRepository.getAllAlbumArtists, and on resume calls
 * that function again with itself as the continuation.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository this$0;

    public ResultContinuation2(MusicRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        Object allAlbumArtists = this.this$0.getAllAlbumArtists(null, this);
        // The suspension marker is returned as is. Any other value is boxed.
        return allAlbumArtists == CoroutineSingletons.COROUTINE_SUSPENDED ? allAlbumArtists : ResultBoxesKt.boxResult(allAlbumArtists);
    }
}
