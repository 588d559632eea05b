package app.core

/**
 * Holds an [AsyncInitializer] that SuspendLambdaImpl kind 2 runs. No class of the tree launches
 * kind 2; the type is written from that body only.
 */
interface InitializerRunner {
    val initializer: AsyncInitializer
}
