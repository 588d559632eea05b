/*
 * Implements WorkManager's constraint controller for network requirements. A spec counts as
 * network-constrained when it carries a network request or a network type other than NOT_REQUIRED.
 * Tracking returns a callback flow built from a lambda that receives the constraints and this
 * controller. Synchronous checks throw for such specs.
 */
package app.core;

import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Constraints;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import androidx.work.impl.constraints.controllers.ConstraintController;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

public final class NetworkConstraintController2 implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController2(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // androidx.work.impl.constraints.controllers.ConstraintController
    public final Flow track(Constraints constraints2) {
        // Acts as a null check, so a null argument throws NullPointerException before any flow is
        // built.
        constraints2.getClass();
        // The callbackFlow block runs only once the returned flow is collected, not when track is
        // called.
        return FlowKt.callbackFlow(new BackgroundSuspendLambda(constraints2, this, null, (byte) 21));
    }

    @Override // androidx.work.impl.constraints.controllers.ConstraintController
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        // Specs without a network constraint return false here and never reach the throw.
        if (!hasConstraint(workSpec)) {
            return false;
        }
        Intrinsics.throwIllegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override // androidx.work.impl.constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Null check on the spec, as in track.
        workSpec.getClass();
        // True when a network request is set or any network type other than NOT_REQUIRED is
        // requested.
        return workSpec.constraints.getRequiredNetworkRequest() != null || workSpec.constraints.getRequiredNetworkType() != NetworkType.NOT_REQUIRED;
    }
}
