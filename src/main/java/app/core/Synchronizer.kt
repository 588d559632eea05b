package app.core

/** Something SuspendLambdaImpl kind 17 synchronises. */
interface Synchronizer {
    suspend fun synchronize()
}
