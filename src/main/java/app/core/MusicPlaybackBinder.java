/*
 * Binder that gives a bound client a direct reference to the MusicPlaybackService instance it
 * holds.
 */
package app.core;

import android.os.Binder;

import cv.tvplus.service.MusicPlaybackService;

public final class MusicPlaybackBinder extends Binder {
  public final MusicPlaybackService service;

  public MusicPlaybackBinder(MusicPlaybackService service) {
    this.service = service;
  }
}
