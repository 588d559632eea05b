/*
 * Media3 SimpleDecoder that feeds AVS2 or AVS3 access units to a native decoder addressed by a
 * long handle. The constructor probes support and creates the handle. decode runs each input
 * buffer through avsDecode and maps its result code to an error, a skipped buffer or a frame. For
 * surface output, a native frame index is stored in the output buffer; renderToSurface draws it,
 * and releaseOutputBuffer frees it when the buffer is returned. release tears down the decode
 * thread before freeing the handle.
 */
package cv.tvplus.player.avs;

import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoder;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.nio.ByteBuffer;

import androidx.media3.decoder.DecoderException;

final class AvsVideoDecoder
    extends SimpleDecoder<DecoderInputBuffer, VideoDecoderOutputBuffer, DecoderException> {

  public final boolean isAvs3;

  /**
   * Volatile because the renderer writes it while decode reads it on the decoder's own thread;
   * each decode call copies it into the output buffer.
   */
  public volatile int outputMode;
  public long nativeHandle;

  private native long avsInit(boolean isAvs3, int options);

  private native int avsDecode(
      long handle, ByteBuffer data, int length, long timeUs, int outputMode,
      VideoDecoderOutputBuffer outputBuffer);

  private native void avsRelease(long handle);

  private native long avsReset(long handle);

  private native int avsRenderFrame(long handle, Surface surface, VideoDecoderOutputBuffer buffer);

  private native void avsReleaseFrame(long handle, int id);

  public AvsVideoDecoder(boolean isAvs3, int initialInputBufferSize)
      throws DecoderException {
    // Four input and four output buffers (1 << 2) bound how many access units and decoded frames
    // can be in flight at once.
    super(new DecoderInputBuffer[1 << 2], new VideoDecoderOutputBuffer[1 << 2]);
    // Checked before avsInit, so a missing library or failed probe raises DecoderException instead
    // of a failing native call.
    if (!AvsDecoderLibrary.isSupported(isAvs3)) {
      throw new DecoderException("libcvavsdec unavailable for isAvs3=" + isAvs3);
    }
    this.isAvs3 = isAvs3;

    // Options are always passed as 0; a zero handle means the native side failed to create a
    // decoder.
    nativeHandle = avsInit(isAvs3, 0);
    if (nativeHandle == 0) {
      throw new DecoderException("Failed to initialize " + getName());
    }
    setInitialInputBufferSize(initialInputBufferSize);
  }

  @Override
  public String getName() {
    return "cvavsdec-" + (isAvs3 ? "uavs3d" : "davs2");
  }

  @Override
  public DecoderInputBuffer createInputBuffer() {
    return new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DIRECT);
  }

  @Override
  public VideoDecoderOutputBuffer createOutputBuffer() {
    return new VideoDecoderOutputBuffer(this::releaseOutputBuffer);
  }

  @Override
  public DecoderException createUnexpectedDecodeException(Throwable ex) {
    return new DecoderException("Unexpected decode error", ex);
  }

  @Override
  public DecoderException decode(
      DecoderInputBuffer inputBuffer, VideoDecoderOutputBuffer outputBuffer, boolean shouldReset) {
    if (shouldReset) {
      // A reset can replace the handle, so the returned value is stored; a 0 result leaves no
      // usable decoder and is reported as an error.
      nativeHandle = avsReset(nativeHandle);
      if (nativeHandle == 0) {
        return new DecoderException("Error resetting (see logcat).");
      }
    }
    ByteBuffer inputData = Util.castNonNull(inputBuffer.data);
    int inputSize = inputData.limit();
    outputBuffer.init(inputBuffer.timeUs, outputMode, /* supplementalData= */ null);
    // Cleared before every decode so a reused buffer never carries a stale frame index into
    // releaseOutputBuffer or renderToSurface.
    outputBuffer.decoderPrivate = 0;

    int result = avsDecode(nativeHandle, inputData, inputSize, inputBuffer.timeUs,
        outputMode, outputBuffer);
    // -1: error, -2 and 1: no frame to output
    if (result == -1) {
      return new DecoderException("avsDecode error (see logcat)");
    }
    if (result == -2) {
      outputBuffer.shouldBeSkipped = true;
      return null;
    }
    if (result == 1) {
      outputBuffer.shouldBeSkipped = true;
      return null;
    }
    // Frames earlier than the output start time are decoded but hidden; for example, after a seek
    // to 5000000 us, a frame at 4960000 us is skipped.
    outputBuffer.shouldBeSkipped = !isAtLeastOutputStartTimeUs(outputBuffer.timeUs);
    outputBuffer.format = inputBuffer.format;
    return null;
  }

  @Override
  public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
    if (buffer.mode == C.VIDEO_OUTPUT_MODE_SURFACE_YUV
        && buffer.decoderPrivate != 0) { // decoderPrivate holds the native frame index plus one; 0 means none
      int frameIndex = (int) (buffer.decoderPrivate - 1);
      avsReleaseFrame(nativeHandle, frameIndex);
      buffer.decoderPrivate = 0;
    }
    super.releaseOutputBuffer(buffer);
  }

  @Override
  public void release() {
    // The superclass release stops the decode thread first, so avsRelease cannot run while
    // avsDecode is still using the handle.
    super.release();
    if (nativeHandle != 0) {
      avsRelease(nativeHandle);
      nativeHandle = 0;
    }
  }

  public void renderToSurface(VideoDecoderOutputBuffer buffer, Surface surface)
      throws DecoderException {
    // Buffers without a native frame, such as skipped ones, render nothing and raise no error.
    if (buffer.decoderPrivate != 0) {
      if (avsRenderFrame(nativeHandle, surface, buffer) == -1) {
        throw new DecoderException("Buffer render error (see logcat)");
      }
    }
  }
}
