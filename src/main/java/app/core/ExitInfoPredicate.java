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
            // Kind 0 is left out (README): Crashlytics SessionReportingCoordinator ApplicationExitInfo lambda absent from the crashlytics version we have; nothing builds kind 0.
            /* case 0:
                return SessionReportingCoordinator.EygNpP5QQLZqvsQ7ZA((ApplicationExitInfo) obj);
            */
            // Kind 1 is left out (README): Crashlytics SessionReportingCoordinator ApplicationExitInfo lambda absent from the crashlytics version we have; nothing builds kind 1.
            /* default:
                return SessionReportingCoordinator.vjspxkHoffCjRmriWH((ApplicationExitInfo) obj);
            */
        }
        return false;
    }
}
