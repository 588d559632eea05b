package app.core

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

private val constraintTag = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr")

/** Suspends until the tracked constraint flow yields its first value and returns that value's code. */
suspend fun trackConstraints(config: WorkConstraintsTracker, spec: WorkSpec): Int {
    val constraintStates = config.track(spec)
    val transformed = constraintStates.onEach { androidx.work.Logger.get().debug(constraintTag, "Constraints changed for $spec") }
    val wrapped = transformed.filterIsInstance<ConstraintsState.ConstraintsNotMet>()
    // Suspends until the first value that reports unmet constraints arrives.
    val status = wrapped.first()
    return status.reason
}
