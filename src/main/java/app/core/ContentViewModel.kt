package app.core

/**
 * Owner of a [loader] whose loadAll SuspendLambdaImpl kind 7 runs and returns. No class of the tree
 * launches kind 7; the type is written from that body only.
 */
interface ContentViewModel {
    val loader: AllContentLoader
}

/** Loads everything at once (SuspendLambdaImpl kind 7 returns the result). */
interface AllContentLoader {
    suspend fun loadAll(): Any?
}
