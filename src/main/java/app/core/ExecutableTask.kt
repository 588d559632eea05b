package app.core

/**
 * A task whose suspending [execute] SuspendLambdaImpl kind 15 runs and returns. (The name
 * ScheduledTask used there before belongs to the delayed-task base of DelayedRunnable and
 * DelayedRunnable2.) No class of the tree launches kind 15.
 */
interface ExecutableTask {
    suspend fun execute(): Any?
}
