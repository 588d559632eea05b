/*
 * Declares one void method taking a CVTVFirebaseMessagingService instance to inject.
 */
package app.core;

import cv.tvplus.service.CVTVFirebaseMessagingService;

public interface FirebaseMessagingInjector {
    void injectCVTVFirebaseMessagingService(CVTVFirebaseMessagingService cVTVFirebaseMessagingService);
}
