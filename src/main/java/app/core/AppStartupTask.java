/*
 * Runs one of two startup jobs as a Kotlin suspend lambda, picked by taskId. Id 0 takes the DoH
 * resolver from the application, copies the static dohHosts set into a list and looks up each
 * host, swallowing any exception per host. Any other id asks EpisodeCheckScheduler for a periodic
 * check and then for an immediate check tagged "app_startup" with 120000. Both create and invoke
 * build a fresh instance with the same application and id. invoke then calls invokeSuspend with
 * Unit, and since neither branch suspends, the job finishes before invoke returns.
 */
package app.core;

import cv.tvplus.CVTVApplication;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CVTVApplication application;
    /**
     * Selects the job: 0 resolves hosts and any other value schedules checks; create turns every
     * nonzero id into 1, so copies keep the same branch.
     */
    public final byte taskId;

    public AppStartupTask(CVTVApplication cVTVApplication, Continuation continuation, byte b) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.taskId = b;
        this.application = cVTVApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                return new AppStartupTask(this.application, continuation, (byte) 0);
            default:
                return new AppStartupTask(this.application, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.taskId) {
            case 0:
                // The scope is only passed on to create, which does not use it; the continuation
                // is what binds the new instance.
                CoroutineScope coroutineScopeProvider = (CoroutineScope) obj;
                ((AppStartupTask) create(coroutineScopeProvider, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScopeProvider2 = (CoroutineScope) obj;
                ((AppStartupTask) create(coroutineScopeProvider2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
            case 0:
                // Rethrows when the incoming value is a failed Result, so a failed resumption
                // never reaches the lookups.
                ResultKt.throwOnFailure(obj);
                IspBypassDns ispBypassDns = (IspBypassDns) this.application.getDohDns().get();
                // Must run before hostKeys is read.
                // (R8 class-init trigger; reading the static field below initialises IspBypassDns.)
                /* RangeUtils.ensureInitialized(); */
                ConcurrentHashMap.KeySetView hostKeys = IspBypassDns.dohHosts;
                // Copying fixes the host set at this moment; hosts added to the concurrent set
                // while the loop runs wait for a later run.
                List list = CollectionsKt.toList(hostKeys);
                list.size();
                // Resolve every known host once; failures are ignored.
                for (String str : (List<String>) list) {
                    try {
                        str.toString();
                        Objects.toString(ispBypassDns.lookup(str));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Both requests get the application; this branch does nothing beyond these two
                // calls and returns Unit.
                EpisodeCheckScheduler.schedulePeriodicCheck(this.application);
                EpisodeCheckScheduler.scheduleImmediateCheck(this.application, "app_startup", 120000L);
                return Unit.INSTANCE;
        }
    }
}
