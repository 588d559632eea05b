/*
 * WorkManager constraint controller for work that needs a network which is not roaming. It applies
 * only to work specs whose required network type is NOT_ROAMING, and reports them as constrained
 * while the tracked network is down or roaming.
 */
package app.core;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NotRoamingController extends BaseConstraintController<NetworkState> {
    static {
        androidx.work.Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NotRoamingController(ConstraintTracker<NetworkState> constraintTracker) {
        super(constraintTracker);
    }

    @Override // androidx.work.impl.constraints.controllers.BaseConstraintController
    public final int getReason() {
        return 7;
    }

    @Override // androidx.work.impl.constraints.controllers.BaseConstraintController
    public final boolean isConstrained(NetworkState obj) {
        NetworkState networkState = (NetworkState) obj;
        networkState.getClass();
        // Either failing check holds the work back: a connected but roaming network counts as
        // constrained, and so does any disconnected one.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }

    @Override // androidx.work.impl.constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpecRecord) {
        workSpecRecord.getClass();
        return workSpecRecord.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }
}
