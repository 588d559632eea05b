package app.core;

import android.app.ApplicationExitInfo;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.util.function.Predicate;

/**
 * Mode 0 selects one coordinator check, and any other mode value selects the second.
 */
public final class ExitInfoPredicate implements Predicate {
    public final byte mode;

    public ExitInfoPredicate(byte mode) {
        this.mode = mode;
    }

    @Override
    public boolean test(Object obj) {
        // The argument must be an ApplicationExitInfo, otherwise the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return SessionReportingCoordinator.EygNpP5QQLZqvsQ7ZA((ApplicationExitInfo) obj);
            default:
                return SessionReportingCoordinator.vjspxkHoffCjRmriWH((ApplicationExitInfo) obj);
        }
    }
}
