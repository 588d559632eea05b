/*
 * Extends the Media3 video renderer so that, on API 31 and above, a codec decoding PQ or HLG video
 * gets a "color-transfer-request" asking for SDR output; all other formats and older devices get
 * the parent's MediaFormat unchanged.
 */
package app.core;

import android.media.MediaFormat;
import android.os.Build;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

public final class HdrVideoRenderer extends MediaCodecVideoRenderer {
    public HdrVideoRenderer(Builder builder) {
        super(builder);
    }

    @Override // androidx.media3.exoplayer.video.MediaCodecVideoRenderer
    public final MediaFormat getMediaFormat(Format format, String str, CodecMaxValues codecMaxValues, float f, boolean z, int i) {
        MediaFormat mediaFormat = super.getMediaFormat(format, str, codecMaxValues, f, z, i);
        // The colour transfer request key exists only from API 31, so on older releases it is not
        // set.
        if (Build.VERSION.SDK_INT >= 31) {
            ColorInfo colorInfo = format.colorInfo;
            // Formats with no colour info keep the parent's format as built.
            if (colorInfo != null) {
                int colorTransfer = colorInfo.colorTransfer;
                // For PQ (6) and HLG (7) content, request SDR (3) output from the codec.
                if (colorTransfer == 6 || colorTransfer == 7) {
                    mediaFormat.setInteger("color-transfer-request", 3);
                }
            }
        }
        return mediaFormat;
    }
}
