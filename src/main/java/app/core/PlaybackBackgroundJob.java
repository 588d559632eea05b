package app.core;

import cv.tvplus.service.MusicPlaybackService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * Started by PlaybackListener2 when playback begins (and kept in service.playbackJob): every 500 ms
 * while the scope is active it lets the service publish the player position and move the lyrics
 * overlay to the line for that position. It ends when the job is cancelled.
 */
public final class PlaybackBackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public int label;
    public final MusicPlaybackService service;

    public PlaybackBackgroundJob(MusicPlaybackService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlaybackBackgroundJob job = new PlaybackBackgroundJob(this.service, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackBackgroundJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (this.label) {
            case 0:
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (CoroutineScopeKt.isActive(scope)) {
            this.service.updatePosition();
            this.label = 1;
            if (DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
