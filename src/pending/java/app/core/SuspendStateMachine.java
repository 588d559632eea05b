/*
 * Continuation for a suspending call to fetchArtists on the stored repository. Resuming records
 * the result, sets the label's sign bit, and calls fetchArtists again with this object.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlbumArtistRepository delegate;

    public SuspendStateMachine(AlbumArtistRepository album_artist_repository, ContinuationImpl continuation) {
        super(continuation);
        delegate = album_artist_repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object withContext = delegate.fetchArtists(null, this);
        // The suspension marker is returned as is; any other result is passed through
        // ResultBoxesKt.boxResult.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : ResultBoxesKt.boxResult(withContext);
    }
}
