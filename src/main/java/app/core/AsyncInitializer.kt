package app.core

/** Something initialised by a suspending call (SuspendLambdaImpl kind 14 returns its result). */
interface AsyncInitializer {
    suspend fun initialize(): Any?
}
