package app.core

/**
 * Collector of the car now-playing state (SuspendLambdaImpl kind 13, started by the car
 * ColorQuantizer): keeps the latest state in the controller's swatches, where the car screens read
 * it as a CarSignInState, and calls the screen callback the controller holds in counts.
 */
class StateChangeHandler(private val observer: ColorQuantizer) : suspend (CarSignInState?) -> Unit {
    override suspend fun invoke(state: CarSignInState?) {
        observer.swatches = state
        (observer.counts as Function0<*>).invoke()
    }
}
