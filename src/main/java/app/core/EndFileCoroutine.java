package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by PlayerEventObserver on every mpv end-file event (kind 0): the end of
 * a file ends buffering, so the buffering state is cleared.
 */
public final class EndFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState bufferingState;
    public final byte kind;

    public EndFileCoroutine(MutableState bufferingState, Continuation continuation, byte kind) {
        super(2, continuation);
        this.bufferingState = bufferingState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EndFileCoroutine(this.bufferingState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EndFileCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.bufferingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
