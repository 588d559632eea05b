/*
 * Suspends until the given AutoMediaService's ensureAuth call completes.
 */
package app.core

import cv.tvplus.service.AutoMediaService

suspend fun ensureAuthCoroutine(autoMediaService: AutoMediaService) {
    autoMediaService.ensureAuth()
}
