package app.core

/**
 * Result of the ad-blocking probes (ConnectivityChecker.retryLoop, ProbeSuspendLambda id 0):
 * [detected] when blocking was seen, [done] the captive flag the probes left in their CaptiveState.
 */
data class LoadOutcome(
    val detected: Boolean,
    val done: Boolean
)
