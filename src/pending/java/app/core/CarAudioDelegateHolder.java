package app.core;

import androidx.car.app.media.CarAudioCallbackDelegate;

public final class CarAudioDelegateHolder {
    public final CarAudioCallbackDelegate delegate;

    public CarAudioDelegateHolder(ViolationLogger callback) {
        this.delegate = CarAudioCallbackDelegate.create(callback);
    }
}
