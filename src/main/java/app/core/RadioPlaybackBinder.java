package app.core;

import android.os.Binder;

import cv.tvplus.service.RadioPlayerService;

/**
 * Clients bound in the same process reach the radio service object directly through this field.
 */
public final class RadioPlaybackBinder extends Binder {
  public final RadioPlayerService service;

  public RadioPlaybackBinder(RadioPlayerService service) {
    this.service = service;
  }
}
