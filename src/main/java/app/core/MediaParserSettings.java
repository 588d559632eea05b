/*
 * Static helpers that set MediaParser parameters by their string keys: one passes a list of
 * caption formats to expose, the other turns on ignoring the AVC stream.
 */
package app.core;

import android.media.MediaFormat;
import android.media.MediaParser;
import java.util.List;

public abstract class MediaParserSettings {
    public static void setExposeCaptionFormats(MediaParser mediaParser, List<MediaFormat> captionFormatsValue) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormatsValue);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }
}
