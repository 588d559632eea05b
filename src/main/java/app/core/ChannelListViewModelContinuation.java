/*
 * Resumes the suspending loadChannels call of a ChannelListViewModel: invokeSuspend stores the
 * resumed result, marks the label and re-enters loadChannels with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelListViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelListViewModel owner;

    public ChannelListViewModelContinuation(ChannelListViewModel channelListViewModel, Continuation continuation) {
        super(continuation);
        owner = channelListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the existing label bits, which stay unchanged;
        // loadChannels then gets null as its first argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadChannels(null, this);
    }
}
