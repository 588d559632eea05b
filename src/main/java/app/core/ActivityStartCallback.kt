package app.core

/** Told when an activity start fails (SuspendLambdaImpl, ids without their own body). */
interface ActivityStartCallback {
    fun onFailure(error: ActivityStartError)
}
