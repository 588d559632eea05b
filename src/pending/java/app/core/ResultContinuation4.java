/*
 * Holds the resume state for AlbumArtistRepository.load. When resumed, invokeSuspend saves the
 * value in result, flags label, then calls load again with this continuation, so load can read its
 * saved state from this object.
 */
package app.core;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlbumArtistRepository this$0;

    public ResultContinuation4(AlbumArtistRepository albumArtistRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = albumArtistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag is set before load runs, and load receives this object, so it can see both
        // label and result.
        this.label |= 0x80000000;
        Object objLoad = this.this$0.load(0, 0, this);
        // A suspension marker passes through unwrapped. A completed value is wrapped in
        // ResultWrapper.
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : ResultBoxesKt.boxResult(objLoad);
    }
}
