package app.core;

import android.media.VolumeProvider;
import android.os.Build;

public final class VolumeProviderHolder {
    public int controlType;
    public int currentVolume;
    public Object extra;
    public int maxVolume;
    public String volumeTag;
    public Object volumeProvider;

    public VolumeProvider getVolumeProvider() {
        // The provider is built once and cached, so later changes to these fields do not reach it.
        if (this.volumeProvider == null) {
            // From API 30 the provider is built with the volume tag; older levels use the
            // constructor without it.
            if (Build.VERSION.SDK_INT >= 30) {
                this.volumeProvider = new PlayerVolumeProvider(this, this.controlType, this.maxVolume, this.currentVolume, this.volumeTag);
            } else {
                this.volumeProvider = new VolumeKeyProvider(this, this.controlType, this.maxVolume, this.currentVolume);
            }
        }
        return (VolumeProvider) this.volumeProvider;
    }
}
