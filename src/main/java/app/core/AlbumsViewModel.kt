package app.core

import androidx.lifecycle.ViewModel

/**
 * The album list state that SuspendLambdaImpl kind 8 loads: the albums for [query], the error and
 * loading flags and the load status, then the artwork preload of the first albums (PreloadLambda
 * kind 3). No class of the tree launches kind 8; the type holds only the members that body uses.
 */
abstract class AlbumsViewModel : ViewModel() {
    abstract val musicRepository: AlbumSource
    abstract val query: String?
    abstract var error: Boolean
    abstract var albums: List<*>
    abstract var status: LoadStatus?
    abstract var isLoading: Boolean
    abstract val locator: ServiceLocator

    /** Saves the current state (kind 8 calls it after every load). */
    abstract fun persisted()
}

/** Gives the albums for a query, or null when loading failed. */
interface AlbumSource {
    suspend fun getAlbums(query: String?): List<*>?
}

/** Looks up a service by its class. */
interface ServiceLocator {
    fun <T> get(type: Class<T>): T
}

/** Number of list items whose artwork is preloaded for a list type. */
interface PreloadSettings {
    fun getPreloadCount(listType: Int): Int
}
