package app.core;

import cv.tvplus.service.TvRecommendationService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background job launched by TvRecommendationService. Kind 9 refreshes the TV home channels for
 * one start request and then stops the service for that start id.
 */
public final class TvPlusBackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final byte kind;
    public final Object owner;
    public final int startId;

    public TvPlusBackgroundJob(Object owner, int startId, Continuation continuation, byte kind) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.startId = startId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TvPlusBackgroundJob(this.owner, this.startId, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TvPlusBackgroundJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TvRecommendationService service = (TvRecommendationService) this.owner;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // updateChannels catches its own failures and timeout.
                if (service.getRecommendationUpdater().updateChannels(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Stops only this start request; a later start keeps the service running.
        service.stopSelf(this.startId);
        return Unit.INSTANCE;
    }
}
