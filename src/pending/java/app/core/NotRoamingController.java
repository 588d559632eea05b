package app.core;

public final class NotRoamingController extends Predicate2 {
    static {
        // Runs once when the class loads, before any instance exists.
        WindowHelper.buildWorkTag("NetworkNotRoamingCtrlr");
    }

    public NotRoamingController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.core.Predicate2
    public final int getConstraintId() {
        return 7;
    }

    @Override // app.core.Predicate2
    public final boolean isUnmetBy(Object obj) {
        NetworkState3 networkState = (NetworkState3) obj;
        networkState.getClass();
        return !networkState.connected || !networkState.roaming || networkState.metered;
    }

    @Override // app.core.Predicate2
    public final boolean matchesWorkSpec(WorkSpecRecord workSpecRecord) {
        // Throws NullPointerException on a null spec.
        workSpecRecord.getClass();
        // Only specs whose network constraint is NOT_ROAMING are handled by this controller.
        return workSpecRecord.constraints.connectionState == ConnectionState.NOT_ROAMING;
    }
}
