/*
 * Gives hasNext/next iteration over a kotlinx.coroutines BufferedChannel using its segment-based
 * receive protocol. awaitHasNext claims a receive slot by incrementing the receivers counter,
 * locates the slot's segment and cell, and stores a received element or CHANNEL_CLOSED in state;
 * when the cell reports SUSPEND it registers itself as that cell's Waiter with a cancellable
 * continuation. takeNext must follow a successful awaitHasNext: it hands the stored element out
 * once and resets state to EMPTY. Throwables from both paths are rethrown unchanged through
 * sneakyThrow.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

/** Iterates over a channel buffer, waiting if necessary. */
public final class BufferedChannelIterator implements Waiter {

    /**
     * Set before registering with a cell; cleared when this code resolves the receive itself, and
     * left set when the cell accepted this iterator as its waiter.
     */
    public CancellableContinuationImpl waiter;
    public final BufferedChannel channel;
    /**
     * Holds EMPTY, CHANNEL_CLOSED, or the element received and not yet taken.
     */
    public Object state;

    public BufferedChannelIterator(BufferedChannel channel) {
        this.channel = channel;
        // Starting EMPTY makes a takeNext before any awaitHasNext fail the EMPTY check.
        this.state = ChannelSymbols.EMPTY;
    }

    public final Object takeNext() {
        try {
            Object channel = this.state;
            // Clearing state first hands each element out once; a second takeNext without
            // awaitHasNext hits the EMPTY branch.
            if (channel != ChannelSymbols.EMPTY) {
                this.state = ChannelSymbols.EMPTY;
                if (channel == BufferedChannelKt.getCHANNEL_CLOSED()) {
                    // A closed state rethrows the channel's close cause instead of returning a
                    // value.
                    Throwable th = this.channel.getCloseCause();
                    int marker = ChannelFields.MARKER;
                    throw th;
                } else {
                    return channel;
                }
            } else {
                CoroutineErrors.fail("`hasNext()` has not been invoked");
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object awaitHasNext(Continuation continuation) {
        try {
            Object object = this.state;
            boolean hasNext = true;
            // A stored element short-circuits to true, so repeated calls consume nothing more;
            // CHANNEL_CLOSED is re-checked rather than trusted.
            if (object == ChannelSymbols.EMPTY || object == BufferedChannelKt.getCHANNEL_CLOSED()) {
                BufferedChannel channel = this.channel;
                // The segment search starts from the channel's segment reference read through
                // SEGMENT_UPDATER.
                ChannelSegment channelSegment = (ChannelSegment) BufferedChannel.SEGMENT_UPDATER.get(channel);
                while (true) {
                    // Closure is tested before every claim: a cause is thrown, otherwise the
                    // result is false with state CHANNEL_CLOSED.
                    if (channel.isClosedForReceive()) {
                        this.state = BufferedChannelKt.getCHANNEL_CLOSED();
                        Throwable th = channel.getCloseCause();
                        if (th != null) {
                            int marker = ChannelFields.MARKER;
                            throw th;
                        }
                        hasNext = false;
                        break;
                    }
                    // getAndIncrement gives this receiver its own global index; the quotient by
                    // SEGMENT_SIZE is the segment id and the remainder the cell, so with a size of
                    // 32, index 70 is segment 2, cell 6.
                    long andIncrement = BufferedChannel.RECEIVERS_UPDATER.getAndIncrement(channel);
                    long j = BufferedChannelKt.SEGMENT_SIZE;
                    long j2 = andIncrement / j;
                    int i = (int) (andIncrement % j);
                    ChannelSegment channelSegment2;
                    if (channelSegment.id != j2) {
                        channelSegment2 = channel.findSegmentReceive(j2, channelSegment);
                        // A null segment sends the loop back to re-check closure and claim a new
                        // index.
                        if (channelSegment2 == null) {
                            continue;
                        }
                    } else {
                        channelSegment2 = channelSegment;
                    }
                    // This first attempt offers no waiter, so the cell can hand over an element or
                    // report RETRY or SUSPEND without registering anything.
                    Object updateCellReceive = channel.updateCellReceive(channelSegment2, i, andIncrement, null);
                    Symbol keyVariant = ChannelSymbols.RESUMED;
                    if (updateCellReceive != keyVariant) {
                        Symbol keyVariant2 = ChannelSymbols.RETRY;
                        // RETRY means this cell is unusable; cleanPrev runs only when the index is
                        // below the senders counter, then a new index is claimed from this
                        // segment.
                        if (updateCellReceive == keyVariant2) {
                            if (andIncrement < channel.getSendersCounter$kotlinx_coroutines_core()) {
                                channelSegment2.cleanPrev();
                            }
                            channelSegment = channelSegment2;
                            continue;
                        }
                        if (updateCellReceive == ChannelSymbols.SUSPEND) {
                            // No element is ready yet: register this iterator as the waiter and suspend.
                            CancellableContinuationImpl claimContinuation = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(continuation));
                            resumed:
                            {
                                try {
                                    // Set before the second update so the continuation is in place
                                    // once the cell stores this iterator.
                                    this.waiter = claimContinuation;
                                    Object updateCellReceive2 = this.channel.updateCellReceive(channelSegment2, i, andIncrement, this);
                                    // RESUMED here means the cell now holds this iterator;
                                    // cancellation is tied to that cell and the break skips the
                                    // immediate resume, so getResult suspends.
                                    if (updateCellReceive2 == keyVariant) {
                                        invokeOnCancellation(channelSegment2, i);
                                        break resumed;
                                    } else if (updateCellReceive2 == keyVariant2) {
                                        if (andIncrement < this.channel.getSendersCounter$kotlinx_coroutines_core()) {
                                            channelSegment2.cleanPrev();
                                        }
                                        ChannelSegment channelSegment3 = (ChannelSegment) BufferedChannel.SEGMENT_UPDATER.get(this.channel);
                                        while (true) {
                                            if (this.channel.isClosedForReceive()) {
                                                CancellableContinuationImpl cancellableContinuation = this.waiter;
                                                // The waiter is cleared and then resumed once, with
                                                // false or with the close cause as a failure; the
                                                // break skips the true resume below.
                                                this.waiter = null;
                                                this.state = BufferedChannelKt.getCHANNEL_CLOSED();
                                                Throwable th2 = this.channel.getCloseCause();
                                                if (th2 == null) {
                                                    cancellableContinuation.resumeWith(Boolean.FALSE);
                                                } else {
                                                    cancellableContinuation.resumeWith(ResultKt.createFailure(th2));
                                                }
                                                break resumed;
                                            } else {
                                                long andIncrement2 = BufferedChannel.RECEIVERS_UPDATER.getAndIncrement(this.channel);
                                                long j3 = BufferedChannelKt.SEGMENT_SIZE;
                                                long j4 = andIncrement2 / j3;
                                                int i2 = (int) (andIncrement2 % j3);
                                                if (channelSegment3.id != j4) {
                                                    ChannelSegment findSegmentReceive2 = this.channel.findSegmentReceive(j4, channelSegment3);
                                                    if (findSegmentReceive2 == null) {
                                                        continue;
                                                    } else {
                                                        channelSegment3 = findSegmentReceive2;
                                                    }
                                                }
                                                Object updateCellReceive3 = this.channel.updateCellReceive(channelSegment3, i2, andIncrement2, this);
                                                if (updateCellReceive3 == ChannelSymbols.RESUMED) {
                                                    invokeOnCancellation(channelSegment3, i2);
                                                    break resumed;
                                                } else if (updateCellReceive3 == ChannelSymbols.RETRY) {
                                                    if (andIncrement2 < this.channel.getSendersCounter$kotlinx_coroutines_core()) {
                                                        channelSegment3.cleanPrev();
                                                    }
                                                } else if (updateCellReceive3 == ChannelSymbols.SUSPEND) {
                                                    throw new IllegalStateException("unexpected");
                                                } else {
                                                    // An element arrived: it is stored, the waiter is
                                                    // cleared, and the break leads to the true resume
                                                    // below.
                                                    channelSegment3.cleanPrev();
                                                    this.state = updateCellReceive3;
                                                    this.waiter = null;
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // The second attempt delivered an element directly.
                                        channelSegment2.cleanPrev();
                                        this.state = updateCellReceive2;
                                        this.waiter = null;
                                    }
                                    // Resuming before getResult makes that call return true
                                    // without suspending.
                                    claimContinuation.resume(Boolean.TRUE, null);
                                } catch (Throwable th3) {
                                    // A failure during registration cancels the continuation
                                    // before the throwable propagates.
                                    claimContinuation.cancel();
                                    throw th3;
                                }
                            }
                            // Returns COROUTINE_SUSPENDED while the cell holds this iterator,
                            // otherwise the resumed value.
                            return claimContinuation.getResult();
                        }
                        // Element received on the first attempt: stored in state, and true is
                        // returned.
                        channelSegment2.cleanPrev();
                        this.state = updateCellReceive;
                        break;
                    }
                    // Only a RESUMED result from the waiter-less attempt falls through to here.
                    CoroutineErrors.fail("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives the segment and cell holding this iterator and forwards them to the continuation;
     * with no waiter set it does nothing.
     */
    @Override // kotlinx.coroutines.Waiter
    public final void invokeOnCancellation(Segment segment, int index) {
        CancellableContinuationImpl cancellableContinuation = this.waiter;
        if (cancellableContinuation != null) {
            cancellableContinuation.invokeOnCancellation(segment, index);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
