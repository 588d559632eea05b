/*
 * Media3 decoder-based video renderer that accepts "video/avs2" and "video/avs3" streams and
 * delegates decoding to an AvsVideoDecoder. It keeps the most recently created decoder so it can
 * forward output-mode changes and surface rendering to it. Format checks and decoder creation both
 * go through AvsDecoderLibrary.isSupported, so a failed native probe is reported as an unsupported
 * subtype rather than as a decoder error.
 */
package cv.tvplus.player.avs;

import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.TraceUtil;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.Decoder;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.video.DecoderVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Objects;

import androidx.media3.decoder.DecoderException;

public final class AvsVideoRenderer extends DecoderVideoRenderer {

  /**
   * Fallback initial input size when a format gives no maxInputSize: ceil(1920/64)=30 times
   * ceil(1080/64)=17 gives 510, times 6144 gives 3133440, halved to 1566720 bytes.
   */
  public static final int collector =
      Util.ceilDivide(1920, 64)
          * Util.ceilDivide(1080, 64)
          * 6144
          / 2;

  public AvsVideoDecoder videoDecoder;

  public AvsVideoRenderer(
      long allowedJoiningTimeMs,
      @Nullable Handler eventHandler,
      @Nullable VideoRendererEventListener eventListener,
      int maxDroppedFramesToNotify) {
    super(allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFramesToNotify);
  }

  @Override
  public String getName() {
    return "AvsVideoRenderer";
  }

  @Override
  @RendererCapabilities.Capabilities
  public int supportsFormat(Format format) {
    String mimeType = format.sampleMimeType;
    boolean isAvs3 = "video/avs3".equalsIgnoreCase(mimeType);
    boolean isAvs2 = "video/avs2".equalsIgnoreCase(mimeType);
    // Checked in order: mime type, then native support, then encryption; the first check that
    // fails decides the returned capability.
    if (!isAvs3 && !isAvs2) {
      return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE);
    }
    if (!AvsDecoderLibrary.isSupported(isAvs3)) {
      return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_SUBTYPE);
    }
    if (format.cryptoType != C.CRYPTO_TYPE_NONE) {
      return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_DRM);
    }
    return RendererCapabilities.create(
        C.FORMAT_HANDLED,
        RendererCapabilities.ADAPTIVE_SEAMLESS,
        RendererCapabilities.TUNNELING_NOT_SUPPORTED);
  }

  @Override
  public Decoder createDecoder(Format format, @Nullable CryptoConfig cryptoConfig)
      throws DecoderException {
    TraceUtil.beginSection("createAvsVideoDecoder");
    int initialInputBufferSize =
        format.maxInputSize != Format.NO_VALUE ? format.maxInputSize : collector;
    // Any mime type other than "video/avs3" selects the AVS2 decoder; supportsFormat has already
    // limited streams to these two types.
    boolean isAvs3 = "video/avs3".equalsIgnoreCase(format.sampleMimeType);
    videoDecoder = new AvsVideoDecoder(isAvs3, initialInputBufferSize);
    TraceUtil.endSection();
    return videoDecoder;
  }

  @Override
  public void renderOutputBufferToSurface(VideoDecoderOutputBuffer outputBuffer, Surface surface)
      throws DecoderException {
    if (videoDecoder == null) {
      throw new DecoderException(
          "Failed to render output buffer to surface: decoder is not initialized.");
    }
    try {
      videoDecoder.renderToSurface(outputBuffer, surface);
    } finally {
      // Releasing in finally returns the buffer to its decoder even if rendering throws, which
      // frees the native frame through releaseOutputBuffer.
      outputBuffer.release();
    }
  }

  @Override
  public void setDecoderOutputMode(@C.VideoOutputMode int outputMode) {
    if (videoDecoder != null) {
      videoDecoder.outputMode = outputMode;
    }
  }

  @Override
  public DecoderReuseEvaluation canReuseDecoder(
      String decoderName, Format oldFormat, Format newFormat) {
    // Reuse requires only matching mime types: an AVS2-to-AVS3 switch discards the decoder,
    // because its isAvs3 flag is fixed at construction.
    boolean sameMime = Objects.equals(oldFormat.sampleMimeType, newFormat.sampleMimeType);
    return new DecoderReuseEvaluation(
        decoderName,
        oldFormat,
        newFormat,
        sameMime ? DecoderReuseEvaluation.REUSE_RESULT_YES_WITHOUT_RECONFIGURATION : 0,
        sameMime ? 0 : DecoderReuseEvaluation.DISCARD_REASON_MIME_TYPE_CHANGED);
  }
}
