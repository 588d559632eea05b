package app.core;

public final class ChannelListViewModelContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ChannelListViewModel owner;

    public ChannelListViewModelContinuation(ChannelListViewModel channelListViewModel, Continuation2 continuation) {
        super(continuation);
        owner = channelListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so loadChannels continues from its saved state rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChannels(null, this);
    }
}
