/*
 * Started service that refreshes TV recommendations in the background. Each start intent whose
 * action is ACTION_UPDATE_RECOMMENDATIONS launches a TvPlusBackgroundJob, built with this service
 * and the start id, in serviceScope. Other intents are ignored. Binding is refused because onBind
 * returns null. onDestroy cancels the scope, which cancels any jobs still running.
 */
package cv.tvplus.service;

import android.content.Intent;
import android.os.IBinder;

import dagger.hilt.android.AndroidEntryPoint;

import app.core.ServiceCompanion;
import app.core.TvPlusBackgroundJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

@AndroidEntryPoint
public final class TvRecommendationService extends Hilt_TvRecommendationService {
    public static final int $stable = 8;

    public static final ServiceCompanion Companion = new ServiceCompanion();
    private static final String ACTION_UPDATE_RECOMMENDATIONS = "cv.tvplus.action.UPDATE_RECOMMENDATIONS";
    private final CoroutineScope serviceScope;

    public TvRecommendationUpdater recommendationUpdater;

    public TvRecommendationService() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The SupervisorJob keeps one failing launch from cancelling the scope or its other jobs;
        // the work runs on the IO dispatcher.
        serviceScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injection has set the field.
     */
    public final TvRecommendationUpdater getRecommendationUpdater() {
        TvRecommendationUpdater tvRecommendationUpdater = this.recommendationUpdater;
        if (tvRecommendationUpdater != null) {
            return tvRecommendationUpdater;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recommendationUpdater");
        throw null;
    }

    public final void setRecommendationUpdater(TvRecommendationUpdater tvRecommendationUpdater) {
        this.recommendationUpdater = tvRecommendationUpdater;
    }

    @Override
    public void onDestroy() {
        // Cancelling the scope first stops running jobs before the service is torn down.
        CoroutineScopeKt.cancel(this.serviceScope, null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as having no action, so nothing is launched.
        String action = intent != null ? intent.getAction() : null;
        if (action != null && action.hashCode() == 1583639621 && action.equals(ACTION_UPDATE_RECOMMENDATIONS)) {
            // Each matching start gets its own job, which is given its startId.
            TvPlusBackgroundJob tvPlusBackgroundJob = new TvPlusBackgroundJob(this, startId, null, (byte) 9);
            BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tvPlusBackgroundJob);
        }
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after killing
        // it unless new start intents are pending.
        return 2;
    }
}
