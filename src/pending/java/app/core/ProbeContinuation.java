package app.core;

public final class ProbeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AlbumArtistRepository owner;

    public ProbeContinuation(AlbumArtistRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object fetchAlbumArtists = this.owner.fetchAlbumArtists(0L, this);
        // Suspension passes through; only a finished value is wrapped.
        if (fetchAlbumArtists == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchAlbumArtists;
        }
        return new ResultWrapper(fetchAlbumArtists);
    }
}
