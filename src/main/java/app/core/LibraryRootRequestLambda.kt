package app.core

import cv.tvplus.service.AutoMediaService
import kotlinx.coroutines.CoroutineScope

/**
 * Background block launched when a browser asks for the library root: makes sure auth is in
 * place (ensureAuthCoroutine) while the root item is already returned.
 */
class LibraryRootRequestLambda(
    private val mediaService: AutoMediaService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ensureAuthCoroutine(mediaService)
    }
}
