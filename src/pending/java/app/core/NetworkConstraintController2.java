package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

public final class NetworkConstraintController2 implements WorkConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController2(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // app.core.WorkConstraintController
    public final CallbackFlowProducer track(Constraints2 constraints2) {
        constraints2.getClass();
        return FlowBuilders.callbackFlow(new BackgroundSuspendLambda(constraints2, this, null, (byte) 21));
    }

    @Override // app.core.WorkConstraintController
    public final boolean isCurrentlyConstrained(WorkSpecRecord workSpec) {
        if (!hasConstraints(workSpec)) {
            return false;
        }
        Intrinsics.throwIllegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override // app.core.WorkConstraintController
    public final boolean hasConstraints(WorkSpecRecord workSpec) {
        workSpec.getClass();
        // True when content-URI triggers exist or any network type other than NOT_REQUIRED is
        // requested.
        return workSpec.constraints.getContentUriTriggers() != null || workSpec.constraints.requiredNetworkType != ConnectionState.NOT_REQUIRED;
    }
}
