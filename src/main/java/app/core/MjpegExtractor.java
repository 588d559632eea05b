/*
 * Splits a byte stream of JPEG images into video samples on one MJPEG track, where the images are
 * either back-to-back or each preceded by a text part header. sniff peeks at the start of the
 * input to decide whether it looks like such a stream, and init declares the track and an
 * unseekable map. Each read call appends up to 16 KiB to the shared buffer, finds one frame by its
 * Content-Length or by its end-of-image marker, emits it, and moves the leftover bytes to the
 * front. The public fields carry this parse state between read calls, and seek clears it.
 */
package app.core;

import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class MjpegExtractor implements Extractor {

  /**
   * Caps buffered data at 20 MiB (20,971,520 bytes) and is the largest Content-Length value
   * accepted; past this size, buffered bytes are dropped.
   */
  private static final int JPEG_SIZE_LIMIT = 20 * 1024 * 1024;
  /**
   * 40,000 µs per frame (25 fps), used for timestamps when the input length is known.
   */
  private static final long DEFAULT_FRAME_DURATION_US = C.MICROS_PER_SECOND / 25;
  /**
   * Bytes kept between 16 KiB sniff chunks so that a marker pair split across a chunk edge is
   * still matched.
   */
  private static final int BOUNDARY_OVERLAP = 8;

  /** Returns the offset of the first JPEG start-of-image marker (FF D8 FF), or -1. */
  public static int findSoi(int start, int limit, byte[] data) {
    // The loop requires i + 2 < limit, so all three bytes lie below limit, and a negative start is
    // clamped to 0. Example: FF D8 FF at index 5 gives 5 with limit 8 but -1 with limit 7.
    for (int i = Math.max(start, 0); i + 2 < limit; i++) {
      if ((data[i] & 0xFF) == 0xFF
          && (data[i + 1] & 0xFF) == 0xD8
          && (data[i + 2] & 0xFF) == 0xFF) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Bytes [0, bufferedLength) are unconsumed input, and a frame or part header always starts at
   * index 0 once it is found.
   */
  public final ParsableByteArray buffer = new ParsableByteArray(64 * 1024);

  public TrackOutput trackOutput;
  public boolean initialized;
  public boolean lengthKnown;
  public boolean headerParsed = false;
  public int bufferedLength;
  /**
   * Index where the next marker search resumes, so bytes that were already scanned are not scanned
   * again.
   */
  public int scanOffset;
  /**
   * Set from the current part header, or LENGTH_UNSET, in which case the frame ends at the first
   * FF D9.
   */
  public int contentLength = C.LENGTH_UNSET;
  public long frameIndex;
  public long startTimeMs = C.TIME_UNSET;
  public long lastSampleTimeUs = C.TIME_UNSET;
  public int width = Format.NO_VALUE;
  public int height = Format.NO_VALUE;
  public ExtractorOutput output;
  /**
   * False right after a frame is emitted, so the next read parses the leftover bytes before it
   * reads any new input.
   */
  private boolean needMoreData = true;

  @Override
public boolean sniff(ExtractorInput input) throws java.io.IOException {
    // Peeks up to 1536 bytes and stops early at end of input; inputs shorter than 16 bytes are
    // rejected.
    byte[] header = new byte[1536];
    int totalPeeked = 0;
    while (totalPeeked < header.length) {
      int bytesPeeked = input.peek(header, totalPeeked, header.length - totalPeeked);
      if (bytesPeeked == C.RESULT_END_OF_INPUT) {
        break;
      }
      totalPeeked += bytesPeeked;
    }
    if (totalPeeked < 16) {
      return false;
    }
    int offset = 0;
    while (offset < totalPeeked && (header[offset] == 0x0D || header[offset] == 0x0A)) {
      offset++;
    }
    // A leading "--" after optional CR/LF is taken as a multipart boundary, and it is accepted
    // only if a start-of-image marker appears in the peeked bytes.
    if (offset + 3 <= totalPeeked && header[offset] == '-' && header[offset + 1] == '-') {
      return findSoi(offset, totalPeeked, header) != -1;
    }
    if (offset + 3 <= totalPeeked
        && (header[offset] & 0xFF) == 0xFF
        && (header[offset + 1] & 0xFF) == 0xD8
        && (header[offset + 2] & 0xFF) == 0xFF) {
      byte[] buf = new byte[16 * 1024 + 8];
      // For a raw JPEG start, peeks again from the beginning in 16 KiB chunks, up to 1 MiB in
      // total.
      input.resetPeekPosition();
      int totalScanned = 0;
      int bytesInBuf = 0;
      while (totalScanned < 1 * 1024 * 1024) {
        int bytesRead = input.peek(buf, bytesInBuf, 16 * 1024);
        if (bytesRead == C.RESULT_END_OF_INPUT) {
          // Reaching end of input before a second image is seen rejects the input, so a single
          // JPEG file is not claimed.
          return false;
        }
        int scanLimit = bytesInBuf + bytesRead;
        // An end-of-image marker closely followed by a start-of-image marker means a JPEG sequence.
        for (int i = 0; i + 1 < scanLimit; i++) {
          if ((buf[i] & 0xFF) == 0xFF && (buf[i + 1] & 0xFF) == 0xD9) {
            // The next image must start 0 to 4 bytes after the end marker; for example, FF D9 at
            // 100 accepts FF D8 FF at 102 through 106.
            for (int j = i + 2; j + 2 < scanLimit && j <= i + 6; j++) {
              if ((buf[j] & 0xFF) == 0xFF && (buf[j + 1] & 0xFF) == 0xD8
                  && (buf[j + 2] & 0xFF) == 0xFF) {
                return true;
              }
            }
          }
        }
        totalScanned += bytesRead;
        // Moves the last 8 bytes to the front, and the next peek appends after them; totalScanned
        // counts only the newly read bytes.
        bytesInBuf = Math.min(BOUNDARY_OVERLAP, scanLimit);
        System.arraycopy(buf, scanLimit - bytesInBuf, buf, 0, bytesInBuf);
      }
      return false;
    }
    return false;
  }

  @Override
public void init(ExtractorOutput output) {
    this.output = output;
    // Declares a single video track (id 0) without dimensions; width and height are added later
    // once a frame's start-of-frame segment is parsed.
    trackOutput = output.track(0, C.TRACK_TYPE_VIDEO);
    trackOutput.format(
        new Format.Builder()
            .setSampleMimeType(MimeTypes.VIDEO_MJPEG)
            .setContainerMimeType(MimeTypes.VIDEO_MJPEG)
            .build());
    output.endTracks();
    output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
  }

  @Override
public int read(ExtractorInput input, PositionHolder seekPosition) throws java.io.IOException {
    if (!initialized) {
      // Decided once, on the first read: this picks the timestamp mode for the whole stream.
      lengthKnown = input.getLength() != C.LENGTH_UNSET;
      initialized = true;
    }
    // Makes room for one more 16 KiB chunk after the buffered bytes, because input.read may fill
    // it only partly.
    buffer.ensureCapacity(bufferedLength + 16 * 1024);

    if (needMoreData) {
      int read =
          input.read(buffer.getData(), bufferedLength, 16 * 1024);
      if (read == C.RESULT_END_OF_INPUT) {
        return C.RESULT_END_OF_INPUT;
      }
      bufferedLength += read;
    }

    if (!headerParsed) {
      byte[] data = buffer.getData();
      // Backs up 2 bytes from the previous search end so that a marker split across two reads is
      // found; for example, scanOffset 16384 resumes at 16382.
      int soi = findSoi(scanOffset > 2 ? scanOffset - 2 : 0, bufferedLength, data);
      if (soi == -1) {
        scanOffset = bufferedLength;
        if (bufferedLength > JPEG_SIZE_LIMIT) {
          androidx.media3.common.util.Log.w("MjpegExtractor", "MJPEG: no JPEG SOI found within " + JPEG_SIZE_LIMIT + " bytes");
          // Keep only the tail that may hold the start of a marker split across reads.
          int keep = 2;
          System.arraycopy(data, bufferedLength - keep, data, 0, keep);
          bufferedLength = keep;
          scanOffset = keep;
        }
        needMoreData = true;
        return 0;
      }
      // Everything before the start-of-image marker is treated as header text. ISO-8859-1 maps one
      // byte to one char, so string indexes match byte offsets, and lowercasing makes the key
      // match case-insensitive.
      String header = new String(data, 0, soi, StandardCharsets.ISO_8859_1).toLowerCase(Locale.US);
      int clIndex = header.indexOf("content-length");
      // Takes the first colon after "content-length", skips spaces, then reads decimal digits; for
      // example, "content-length: 5120" gives 5120. With no digits, 0, or more than the limit, the
      // value stays LENGTH_UNSET and the frame end is found by marker instead.
      int colon = clIndex != C.INDEX_UNSET ? header.indexOf(':', clIndex) : C.INDEX_UNSET;
      int clSearch = colon != C.INDEX_UNSET ? colon + 1 : C.INDEX_UNSET;
      while (clSearch < header.length() && clSearch != C.INDEX_UNSET
          && header.charAt(clSearch) == ' ') {
        clSearch++;
      }
      contentLength = C.LENGTH_UNSET;
      if (clSearch != C.INDEX_UNSET && clSearch < header.length()) {
        long val = 0;
        boolean hasDigit = false;
        while (clSearch < header.length() && Character.isDigit(header.charAt(clSearch))) {
          val = val * 10 + (header.charAt(clSearch) - '0');
          clSearch++;
          hasDigit = true;
        }
        if (hasDigit && val > 0 && val <= JPEG_SIZE_LIMIT) {
          contentLength = (int) val;
        }
      }
      // Drops the header so the JPEG starts at index 0, and later frame offsets are measured from
      // there.
      if (soi > 0) {
        System.arraycopy(data, soi, data, 0, bufferedLength - soi);
        bufferedLength -= soi;
      }
      headerParsed = true;
      // 2 skips the FF D8 of the start marker, so the end-marker search begins after it.
      scanOffset = 2;
    }

    int frameLength = -1;
    if (contentLength == C.LENGTH_UNSET) {
      byte[] data = buffer.getData();
      int eoi = -1;
      // Takes the first FF D9 at or after scanOffset, and the frame includes both marker bytes; an
      // FF D9 at index 998 gives a 1000-byte frame.
      for (int i = Math.max(scanOffset, 2); i + 1 < bufferedLength; i++) {
        if ((data[i] & 0xFF) == 0xFF && (data[i + 1] & 0xFF) == 0xD9) {
          eoi = i;
          break;
        }
      }
      if (eoi == -1) {
        // Resumes at the last byte, so a trailing FF still pairs with a D9 that arrives in the
        // next read.
        scanOffset = Math.max(2, bufferedLength - 1);
      } else {
        frameLength = eoi + 2;
      }
    } else if (bufferedLength >= contentLength) {
      // With a known length, read waits until that many bytes are buffered; any boundary text
      // after the frame stays in the buffer for the next header parse.
      frameLength = contentLength;
    }

    if (frameLength == -1) {
      // An incomplete frame larger than the limit empties the buffer (bufferedLength becomes 0),
      // and parsing restarts with the header search.
      if (bufferedLength > JPEG_SIZE_LIMIT) {
        if (bufferedLength > 0) {
          System.arraycopy(buffer.getData(), bufferedLength, buffer.getData(), 0, bufferedLength - bufferedLength);
          bufferedLength -= bufferedLength;
        }
        headerParsed = false;
        scanOffset = 0;
        contentLength = C.LENGTH_UNSET;
      }
      needMoreData = true;
      return RESULT_CONTINUE;
    }

    long pts;
    // With a known length, frame n is at n × 40,000 µs (frame 3 is at 120,000). For a live stream,
    // timestamps are 2 s plus the elapsed clock time since the first frame, and each one is pushed
    // 1 ms past the previous timestamp if the clock has not moved; two frames in the same
    // millisecond give 2,000,000 and 2,001,000.
    if (lengthKnown) {
      pts = frameIndex * DEFAULT_FRAME_DURATION_US;
    } else {
      long now = SystemClock.elapsedRealtime();
      if (startTimeMs == C.TIME_UNSET) {
        startTimeMs = now;
      }
      pts = 2 * C.MICROS_PER_SECOND + (now - startTimeMs) * 1000L;
      if (lastSampleTimeUs != C.TIME_UNSET && pts <= lastSampleTimeUs) {
        pts = lastSampleTimeUs + 1000L;
      }
    }
    lastSampleTimeUs = pts;
    frameIndex++;

    byte[] data = buffer.getData();
    int sofPos = -1;

    // Walk the JPEG segments to find the start-of-frame header carrying the dimensions.
    for (int i = 2; i + 9 < frameLength && (data[i] & 0xFF) == 0xFF; ) {
      int marker = data[i + 1] & 0xFF;
      if (marker == 0xFF) {
        i++;
        continue;
      }
      if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD9)) {
        i += 2;
        continue;
      }
      if (marker >= 0xC0 && marker <= 0xCF
          && marker != 0xC4
          && marker != 0xC8
          && marker != 0xCC) {
        sofPos = i;
        break;
      }
      int segLen = ((data[i + 2] & 0xFF) << 8) | (data[i + 3] & 0xFF);
      if (segLen < 2) {
        break;
      }
      i = i + 2 + segLen;
    }
    if (sofPos != -1) {
      // After the marker come the length (2 bytes) and the precision (1 byte), then the big-endian
      // height at +5 and the width at +7.
      int newH = ((data[sofPos + 5] & 0xFF) << 8) | (data[sofPos + 6] & 0xFF);
      int newW = ((data[sofPos + 7] & 0xFF) << 8) | (data[sofPos + 8] & 0xFF);
      // The format is sent again only when the dimensions change.
      if (newW > 0 && newH > 0 && (newW != width || newH != height)) {
        width = newW;
        height = newH;
        trackOutput.format(
            new Format.Builder()
                .setSampleMimeType(MimeTypes.VIDEO_MJPEG)
                .setContainerMimeType(MimeTypes.VIDEO_MJPEG)
                .setWidth(width)
                .setHeight(height)
                .build());
      }
    }

    buffer.setPosition(0);
    // Limits the buffer to the frame so that sampleData consumes exactly frameLength bytes from
    // index 0; the limit is restored afterwards.
    buffer.setLimit(frameLength);
    trackOutput.sampleData(buffer, frameLength);
    // Every sample is marked as a key frame, because each JPEG decodes on its own.
    trackOutput.sampleMetadata(pts, C.BUFFER_FLAG_KEY_FRAME, frameLength, 0, null);
    buffer.setLimit(buffer.capacity());

    if (frameLength > 0) {
      // Moves the leftover bytes (the next header or JPEG) to index 0 and resets the per-frame
      // state for the next header parse.
      System.arraycopy(buffer.getData(), frameLength, buffer.getData(), 0, bufferedLength - frameLength);
      bufferedLength -= frameLength;
    }
    headerParsed = false;
    scanOffset = 0;
    contentLength = C.LENGTH_UNSET;
    needMoreData = false;
    return RESULT_CONTINUE;
  }

  @Override
public void release() {}

  @Override
public void seek(long position, long timeUs) {
    // Clears the buffer, the parse state and the timestamp base, so timestamps restart from frame
    // 0 or from a fresh clock start.
    headerParsed = false;
    bufferedLength = 0;
    scanOffset = 0;
    contentLength = C.LENGTH_UNSET;
    startTimeMs = C.TIME_UNSET;
    lastSampleTimeUs = C.TIME_UNSET;
    frameIndex = 0;
  }
}
