/*
 * Wraps a car audio callback in a CarAudioCallbackDelegate once, at construction, and keeps that
 * delegate for later use.
 */
package app.core;

import androidx.car.app.media.CarAudioCallback;
import androidx.car.app.media.CarAudioCallbackDelegate;

public final class CarAudioDelegateHolder {
    public final CarAudioCallbackDelegate delegate;

    public CarAudioDelegateHolder(CarAudioCallback callback) {
        this.delegate = CarAudioCallbackDelegate.create(callback);
    }
}
