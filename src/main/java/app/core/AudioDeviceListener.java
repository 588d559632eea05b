/*
 * Forwards audio device additions and removals to the shared AudioOutputManager by queuing a
 * SpatializerStateTask on a background runner, tagged 2 for added and 3 for removed; the device
 * arrays are never read.
 */
package app.core;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceListener extends AudioDeviceCallback {
   public final AudioOutputManager manager;

   public AudioDeviceListener(AudioOutputManager manager) {
      super();
      this.manager = manager;
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      AudioOutputManager.runOnBackground("devices-added", new SpatializerStateTask(this.manager, (byte)2));
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      AudioOutputManager.runOnBackground("devices-removed", new SpatializerStateTask(this.manager, (byte)3));
   }
}
