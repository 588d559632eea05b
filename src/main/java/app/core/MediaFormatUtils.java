/*
 * Static helpers that each read one MediaFormat entry, falling back to a fixed default when the
 * key is absent, plus two that set or clear this app's NotificationManager notification delegate.
 */
package app.core;

import android.app.NotificationManager;
import android.media.MediaFormat;

public abstract class MediaFormatUtils {

  /**
   * Passing null removes any delegate previously allowed to post notifications for this app.
   */
  public static void clearNotificationDelegate(NotificationManager manager) {
    manager.setNotificationDelegate(null);
  }

  /**
   * Uses the two-argument getter, which returns the default when the key is missing; -1 marks a
   * missing value for the size, rate and count keys.
   */
  public static int getBitrate(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
  }

  public static int getCaptionServiceNumber(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
  }

  public static int getChannelCount(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
  }

  /**
   * Delay, padding and rotation default to 0, so a missing key reads as none.
   */
  public static int getEncoderDelay(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_ENCODER_DELAY, 0);
  }

  public static int getEncoderPadding(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_ENCODER_PADDING, 0);
  }

  public static float getFrameRate(MediaFormat format) {
    return format.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0F);
  }

  public static int getHeight(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_HEIGHT, -1);
  }

  public static int getMaxInputSize(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
  }

  /**
   * Allows the package named in the literal to post notifications on this app's behalf.
   */
  public static void setGoogleNotificationDelegate(NotificationManager manager) {
    manager.setNotificationDelegate("com.google.android.gms");
  }

  /**
   * Reads a custom key that has no MediaFormat constant, so the name must match exactly what the
   * writer stored.
   */
  public static int getPcmEncoding(MediaFormat format) {
    return format.getInteger("exo-pcm-encoding", -1);
  }

  /**
   * A missing ratio defaults to 1, meaning square pixels.
   */
  public static float getPixelWidthHeightRatio(MediaFormat format) {
    return format.getFloat("pixel-width-height-ratio-float", 1);
  }

  public static int getRotationDegrees(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_ROTATION, 0);
  }

  public static int getSampleRate(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
  }

  /**
   * Long.MAX_VALUE marks a missing offset.
   */
  public static long getSubsampleOffsetUs(MediaFormat format) {
    return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
  }

  public static int getWidth(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_WIDTH, -1);
  }
}
