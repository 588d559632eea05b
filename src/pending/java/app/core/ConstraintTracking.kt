package app.core

private val constraintTag = WindowHelper.buildWorkTag("ConstraintTrkngWrkr")

/** Suspends until the tracked constraint flow yields its first value and returns that value's code. */
suspend fun trackConstraints(config: ConfigCollector, spec: WorkSpecRecord): Int {
    val constraintStates = config.observeConstraints(spec)
    val check = ConstraintCheck(spec, null, 24)
    val transformed = TransformedFlow(constraintStates, check, 3)
    val wrapped = WrappedFlow(transformed, 0)
    // Suspends until the first value arrives; a value that is not a ConstraintStatus fails the
    // cast.
    val status = FlowTerminals.awaitFirst(wrapped) as ConstraintStatus
    return status.code
}
