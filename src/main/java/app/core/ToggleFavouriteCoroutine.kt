/*
 * Toggles the current radio's favourite flag on the media service when invoked.
 */
package app.core

import cv.tvplus.service.AutoMediaService

class ToggleFavouriteCoroutine(private val mediaService: AutoMediaService) {

    suspend operator fun invoke() {
        mediaService.toggleCurrentRadioFavourite()
    }
}
