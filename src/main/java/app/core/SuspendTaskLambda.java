package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by PlayerEventObserver after an mpv load error that may be retried
 * (kind 16). While the player is still active and fewer than three retries were made, the error is
 * cleared and the retry count raised; the player effect is keyed on that count, so it starts the
 * channel's stream again. Once the count reaches 3 the published error stays.
 */
public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelSource2 channelSource;
    public final MutableState activeState;
    public final MutableState retryState;
    public final MutableState errorState;
    public final byte kind;

    public SuspendTaskLambda(ChannelSource2 channelSource, MutableState activeState, MutableState retryState, MutableState errorState, Continuation continuation, byte kind) {
        super(2, continuation);
        this.channelSource = channelSource;
        this.activeState = activeState;
        this.retryState = retryState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendTaskLambda(this.channelSource, this.activeState, this.retryState, this.errorState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SuspendTaskLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int retries = ((Number) this.retryState.getValue()).intValue();
        if (((Boolean) this.activeState.getValue()).booleanValue() && retries < 3) {
            this.channelSource.getSourceUrl();
            this.errorState.setValue(null);
            this.retryState.setValue(Integer.valueOf(retries + 1));
        }
        return Unit.INSTANCE;
    }
}
