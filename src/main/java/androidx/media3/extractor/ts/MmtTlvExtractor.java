/*
 * Turns an MMT/TLV byte stream into media samples. Each read appends input to a growing buffer,
 * locks onto TLV packet boundaries, and walks compressed-IP TLV packets down to MMTP packets.
 * Signalling packets are reassembled until a package table names the video, audio and subtitle
 * packet IDs, and media packets are reassembled into MFUs that emitSample routes by packet ID.
 * Video goes to an H265Reader after its length-prefixed NAL units get start codes; audio is
 * wrapped in LOAS frames for a LatmReader or written raw; TTML documents are re-timed and written
 * as text samples. Tracks are created as IDs are learned or audio is probed, and the track list
 * ends once the expected set is complete or a byte budget runs out; without a usable table, a
 * packet whose first NAL unit is an HEVC parameter set or access unit delimiter is taken as video.
 */
package androidx.media3.extractor.ts;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts HEVC video, LATM audio and TTML subtitles from an MMT/TLV stream. Audio is re-framed
 * as LOAS; video is converted to Annex B; subtitle documents get their times rebased to the
 * sample time.
 */
public final class MmtTlvExtractor implements Extractor {

  /**
   * Fixed 64 KiB landing area for each input read; its bytes are then copied onto the end of
   * buffer.
   */
  private final byte[] readScratch = new byte[READ_BLOCK];
  /**
   * Unparsed input, valid in [0, bufferLimit); processBuffer consumes whole TLV packets from the
   * front and shifts the incomplete tail down, and ensureCapacity doubles it when a read would
   * overflow it.
   */
  private byte[] buffer = new byte[1 << 17];
  private int bufferLimit;
  /**
   * False until tlvStart has found a run of chained TLV headers; seek clears it so the next read
   * searches again.
   */
  private boolean synced;

  /**
   * Reused view handed to readers and track outputs; it wraps auScratch, loasScratch or a subtitle
   * byte array, so each sample must be fully consumed before the next one overwrites that array.
   */
  private final ParsableByteArray consumeWrapper = new ParsableByteArray();

  /**
   * Running total of bytes read, not reset by seek; it drives the content-lock and audio-discovery
   * thresholds.
   */
  private long processedBytes;
  /**
   * Set once a package table yields video or audio; after that, signalling packets are ignored.
   */
  private boolean mptParsed;
  /**
   * Packet ID carrying HEVC video, or -1 until the package table or content locking assigns one.
   */
  private int videoPacketId = -1;
  /**
   * Audio packet IDs from the package table mapped to a language code, "und" when none is given;
   * each key is an audio track that maybeEndTracks still waits for.
   */
  private final SparseArray<String> audioLanguage = new SparseArray<>();
  /**
   * Readers created for audio packets whose first frame probed as decodable.
   */
  private final SparseArray<LatmReader> audioReaders = new SparseArray<>();
  /** Per-packet outputs for audio that LatmReader can't decode; frames go straight to the track. */
  private final SparseArray<TrackOutput> rawAudioOutputs = new SparseArray<>();
  /**
   * Subtitle packet IDs from the table with their language and whether the data component
   * descriptor marks them superimposed; subtitleOutputs holds their text tracks.
   */
  private final SparseArray<String> subtitleLanguage = new SparseArray<>();
  private final SparseBooleanArray subtitleSuperimpose = new SparseBooleanArray();
  private final SparseArray<TrackOutput> subtitleOutputs = new SparseArray<>();
  /**
   * Per-packet reassembly of fragmented MFUs: partialBuf holds the bytes, partialLen how many are
   * valid, and partialActive whether a head fragment was seen, so that middle and tail fragments
   * may be appended.
   */
  private final SparseArray<byte[]> partialBuf = new SparseArray<>();
  private final SparseIntArray partialLen = new SparseIntArray();
  private final SparseBooleanArray partialActive = new SparseBooleanArray();
  /**
   * The same three-part reassembly for fragmented signalling messages, cleared once the package
   * table has been used.
   */
  private final SparseArray<byte[]> siBuf = new SparseArray<>();
  private final SparseIntArray siLen = new SparseIntArray();
  private final SparseBooleanArray siActive = new SparseBooleanArray();
  /**
   * Output of the Annex B conversion, grown by doubling; loasScratch holds one LOAS frame of at
   * most 3 + 0x1FFF bytes.
   */
  private byte[] auScratch = new byte[1 << 16];
  private byte[] loasScratch = new byte[2048];

  @Nullable private ExtractorOutput output;
  @Nullable private H265Reader videoReader;
  /**
   * Next free track ID; video takes two at once, every other track takes one.
   */
  private int nextTrackId;
  /**
   * Set once endTracks has been called; no subtitle or probed audio track is added afterwards.
   */
  private boolean tracksEnded;
  /** Whether the first video packet since init or seek has yet to start a frame. */
  private boolean awaitingFirstVideoAud = true;
  /** Time of the first sample, in microseconds; sample times are relative to it. */
  private long firstNtpUs = C.TIME_UNSET;

  @Override
  public void init(ExtractorOutput output) {
    this.output = output;
    // Duration is unknown and the seek map offers no seeking.
    output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    // Tracks are deferred until the MPT (or a content-locked first video AU) is parsed.
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
    int read = input.read(readScratch, 0, readScratch.length);
    if (read == C.RESULT_END_OF_INPUT) {
      return C.RESULT_END_OF_INPUT;
    }
    // Appends the new bytes, then parses every complete TLV packet now in the buffer; a packet
    // split across reads stays buffered until the rest arrives.
    ensureCapacity(bufferLimit + read);
    System.arraycopy(readScratch, 0, buffer, bufferLimit, read);
    bufferLimit += read;
    processedBytes += read;
    processBuffer();
    // Rechecked after each read so the track list can end on the byte budget even when no track
    // was just created.
    maybeEndTracks();
    return Extractor.RESULT_CONTINUE;
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Sniffing needs 16 KiB; shorter input fails through the EOFException.
    byte[] probe = new byte[16384];
    try {
      input.peekFully(probe, 0, probe.length);
    } catch (EOFException e) {
      return false;
    }
    return tlvStart(probe, probe.length) >= 0;
  }

  @Override
  public void seek(long position, long timestampUs) {
    // Buffered bytes belong to the old position, so they are dropped and sync is searched afresh;
    // partial MFUs and the time origin are reset, so the first sample after the seek is at time
    // zero.
    bufferLimit = 0;
    synced = false;
    partialActive.clear();
    partialLen.clear();
    firstNtpUs = C.TIME_UNSET;
    // The next video MFU starts a frame even without a leading delimiter.
    awaitingFirstVideoAud = true;
    if (videoReader != null) {
      videoReader.seek();
    }
    for (int i = 0; i < audioReaders.size(); i++) {
      LatmReader reader = audioReaders.valueAt(i);
      if (reader != null) {
        reader.seek();
      }
    }
  }

  @Override
  public void release() {
    // Nothing to release.
  }

  /**
   * Until synced, it only looks for a sync point; if none is found and the buffer passes 256 KiB,
   * only the last 16 KiB are kept, bounding memory while tlvStart retries on later reads.
   */
  private void processBuffer() {
    if (!synced) {
      int sync = tlvStart(buffer, bufferLimit);
      if (sync < 0) {
        if (bufferLimit > 256 * 1024) {
          System.arraycopy(buffer, bufferLimit - 16 * 1024, buffer, 0, 16 * 1024);
          bufferLimit = 16 * 1024;
        }
        return;
      }
      // Drops the bytes before the sync point so packet parsing starts at offset 0.
      if (sync > 0) {
        System.arraycopy(buffer, sync, buffer, 0, bufferLimit - sync);
        bufferLimit -= sync;
      }
      synced = true;
    }
    int cursor = 0;
    // Each TLV packet is a sync byte, a type byte and a 16-bit payload length. A non-sync byte at
    // the cursor means the boundaries were lost, so the cursor jumps to the next sync byte without
    // revalidating a chain.
    while (cursor + 4 <= bufferLimit) {
      if ((buffer[cursor] & 0xFF) != TLV_SYNC) {
        int next = indexOf(buffer, cursor + 1, bufferLimit, (byte) TLV_SYNC);
        if (next < 0) {
          cursor = bufferLimit;
          break;
        }
        cursor = next;
        continue;
      }
      int dlen = u16(buffer, cursor + 2);
      int end = cursor + TLV_HEADER_SIZE + dlen;
      // Incomplete packet: stop and keep it for the next read.
      if (end > bufferLimit) {
        break;
      }
      // Only compressed-IP packets carry MMTP here; every other TLV type is skipped by its length.
      if ((buffer[cursor + 1] & 0xFF) == T_COMPRESSED) {
        handleCompressed(cursor, end);
      }
      cursor = end;
    }
    // Shifts the unconsumed tail to the front; with bufferLimit 70000 and the last complete packet
    // ending at 65000, 5000 bytes move to offset 0.
    if (cursor > 0) {
      System.arraycopy(buffer, cursor, buffer, 0, bufferLimit - cursor);
      bufferLimit -= cursor;
    }
  }

  /**
   * Returns the first offset below 2048 from which MIN_SYNC_PACKETS TLV headers of known types
   * chain through their length fields within limit, or -1. A sync byte with type 0x03 and length
   * 100 must be followed 104 bytes later by another sync byte of a known type, six times in a row.
   * A chain that runs past limit counts as a miss, so a short buffer can fail here and succeed on
   * a later read.
   */
  private static int tlvStart(byte[] data, int limit) {
    for (int start = 0; start + TLV_HEADER_SIZE <= limit && start < 2048; start++) {
      if ((data[start] & 0xFF) != TLV_SYNC) {
        continue;
      }
      int pos = start;
      int validRuns = 0;
      while (pos + TLV_HEADER_SIZE <= limit && (data[pos] & 0xFF) == TLV_SYNC) {
        int type = data[pos + 1] & 0xFF;
        if (type != T_IPV6 && type != T_COMPRESSED && type != T_NULL && type != T_SI) {
          break;
        }
        pos += TLV_HEADER_SIZE + u16(data, pos + 2);
        validRuns++;
        if (validRuns >= MIN_SYNC_PACKETS) {
          return start;
        }
      }
    }
    return -1;
  }

  private void handleCompressed(int start, int dend) {
    // Needs the TLV header plus three bytes so the header-type byte at start + 6 can be read.
    if (start + TLV_HEADER_SIZE + 3 > dend) {
      return;
    }
    int cidType = buffer[start + 6] & 0xFF;
    // MMTP begins after a fixed-size prefix whose size depends on the header type; other types are
    // ignored.
    int off;
    if (cidType == CID_HEADER_TYPE_IPV6_UDP_FULL) {
      off = start + TLV_HEADER_SIZE + HCFB_FULL_PREFIX;
    } else if (cidType == CID_HEADER_TYPE_COMPRESSED) {
      off = start + TLV_HEADER_SIZE + HCFB_COMPRESSED_PREFIX;
    } else {
      return;
    }
    handleMmtp(off, dend);
  }

  /**
   * Parses the MMTP header at off, then passes signalling payloads to handleSi and media payloads
   * to handleMpu; other payload types and truncated headers are ignored.
   */
  private void handleMmtp(int off, int dend) {
    if (off + 12 > dend) {
      return;
    }
    // Bit 5 of the first byte marks a 4-byte header extension and bit 1 an extra length-prefixed
    // field; the low 6 bits of the second byte give the payload type, bytes 2-3 the packet ID and
    // bytes 4-7 the timestamp later given to timeUsFor.
    int vf = buffer[off] & 0xFF;
    boolean ext = ((vf >> 5) & 1) != 0;
    boolean cFlag = ((vf >> 1) & 1) != 0;
    int packetType = buffer[off + 1] & 0x3F;
    int packetId = ((buffer[off + 2] & 0xFF) << 8) | (buffer[off + 3] & 0xFF);
    long timestamp =
        ((long) (buffer[off + 4] & 0xFF) << 24)
            | ((long) (buffer[off + 5] & 0xFF) << 16)
            | ((long) (buffer[off + 6] & 0xFF) << 8)
            | (long) (buffer[off + 7] & 0xFF);
    // 12-byte fixed header, then the optional extension.
    int cursor = off + 12 + (ext ? 4 : 0);
    if (cFlag) {
      if (cursor + 4 > dend) {
        return;
      }
      // The field length sits in its bytes 2-3; a length of 10 advances the cursor by 14.
      int clen = ((buffer[cursor + 2] & 0xFF) << 8) | (buffer[cursor + 3] & 0xFF);
      cursor += 4 + clen;
    }
    if (packetType == MMTP_PAYLOAD_TYPE_SI) {
      // Signalling is read only until the package table has been used.
      if (!mptParsed) {
        handleSi(packetId, cursor, dend);
      }
    } else if (packetType == MMTP_PAYLOAD_TYPE_MPU && cursor + 2 <= dend) {
      // The MPU payload is prefixed by a 16-bit length, clamped to the TLV end; fewer than 6 bytes
      // can't hold the MPU header that handleMpu reads.
      int pay = Math.min(cursor + 2 + (((buffer[cursor] & 0xFF) << 8) | (buffer[cursor + 1] & 0xFF)), dend);
      if (pay - (cursor + 2) >= 6) {
        handleMpu(packetId, cursor + 2, pay, timestamp);
      }
    }
  }

  /**
   * Reassembles signalling messages per packet ID from the 2-bit fragmentation indicator in the
   * top bits of the first byte: a complete message is parsed at once, a head starts a buffer,
   * middles append, and a tail appends and parses only if a head was seen. Messages with the
   * aggregation bit set are skipped; the body starts two bytes in.
   */
  private void handleSi(int packetId, int cursor, int end) {
    if (cursor + 2 > end) {
      return;
    }
    int fh = buffer[cursor] & 0xFF;
    int fragment = fh >> 6;
    boolean aggregation = (fh & 0x01) != 0;
    if (aggregation) {
      return;
    }
    int body = cursor + 2;
    if (fragment == FRAG_COMPLETE) {
      tryParseMessage(buffer, body, end);
    } else if (fragment == FRAG_HEAD) {
      siSet(packetId, body, end);
    } else if (fragment == FRAG_MIDDLE) {
      siAppend(packetId, body, end);
    } else if (siActive.get(packetId)) {
      siAppend(packetId, body, end);
      tryParseMessage(siBuf.get(packetId), 0, siLen.get(packetId));
      siActive.put(packetId, false);
    }
  }

  /**
   * Starts a new message for packetId, replacing any unfinished one; the buffer is reused when
   * large enough, otherwise at least 2048 bytes are allocated.
   */
  private void siSet(int packetId, int start, int end) {
    int length = end - start;
    byte[] buf = siBuf.get(packetId);
    if (buf == null || buf.length < length) {
      buf = new byte[Math.max(length, 2048)];
      siBuf.put(packetId, buf);
    }
    System.arraycopy(buffer, start, buf, 0, length);
    siLen.put(packetId, length);
    siActive.put(packetId, true);
  }

  /**
   * Appends to an active message, doubling the buffer until it fits: 2048 bytes holding 1900 plus
   * 3000 new grows to 8192. Fragments arriving without a head are dropped.
   */
  private void siAppend(int packetId, int start, int end) {
    if (!siActive.get(packetId)) {
      return;
    }
    int add = end - start;
    int current = siLen.get(packetId);
    byte[] buf = siBuf.get(packetId);
    if (buf.length < current + add) {
      int size = buf.length;
      do {
        size *= 2;
      } while (size < current + add);
      byte[] grown = new byte[size];
      System.arraycopy(buf, 0, grown, 0, current);
      buf = grown;
      siBuf.put(packetId, buf);
    }
    System.arraycopy(buffer, start, buf, current, add);
    siLen.put(packetId, current + add);
  }

  /**
   * Only a message whose 16-bit ID is 0 is read; its 32-bit length at start + 3 bounds the tables,
   * clamped to end. After a table-count byte and four bytes per listed table, tables follow as an
   * ID byte, one unread byte and a 16-bit length; the first package table is parsed and the rest
   * ignored.
   */
  private void tryParseMessage(byte[] data, int start, int end) {
    if (mptParsed || data == null || end - start < 7) {
      return;
    }
    if (u16(data, start) != MMT_SI_PA_MESSAGE) {
      return;
    }
    long sectionLength = u32(data, start + 3);
    int tablesStart = start + 7;
    int tablesEnd = (int) Math.min(end, tablesStart + sectionLength);
    if (tablesStart >= tablesEnd) {
      return;
    }
    int numTables = data[tablesStart] & 0xFF;
    int cursor = tablesStart + 1 + numTables * 4;
    while (cursor + 4 <= tablesEnd) {
      int tableId = data[cursor] & 0xFF;
      int tlen = u16(data, cursor + 2);
      int tend = Math.min(cursor + 4 + tlen, tablesEnd);
      if (tableId == MMT_SI_TABLE_MPT) {
        parseMpt(data, cursor + 4, tend);
        return;
      }
      cursor = tend;
    }
  }

  /**
   * Walks the package table: one byte, a field with a 1-byte length, a field with a 16-bit length,
   * then the asset count. Each asset has 5 bytes, a 1-byte-length field, a 4-byte type, one more
   * byte, a list of locations and a descriptor block with a 16-bit length. Parsing stops at the
   * first asset that runs past end, but the IDs already found are still used.
   */
  private void parseMpt(byte[] data, int start, int end) {
    int p = start;
    if (p + 2 > end) {
      return;
    }
    p += 1;
    p += 1 + (data[p] & 0xFF);
    if (p + 2 > end) {
      return;
    }
    int mdlen = u16(data, p);
    p += 2 + mdlen;
    if (p + 1 > end) {
      return;
    }
    int numAssets = data[p] & 0xFF;
    p += 1;

    for (int a = 0; a < numAssets; a++) {
      if (p + 6 > end) {
        break;
      }
      p += 5;
      p += 1 + (data[p] & 0xFF);
      if (p + 6 > end) {
        break;
      }
      // The 4-byte type is compared whole against the video, audio and subtitle constants.
      int assetType = (int) u32(data, p);
      int le = p + 5;
      int numDesc = data[le] & 0xFF;
      int d = le + 1;
      int packetId = -1;
      // Location tag 0 holds a packet ID in the two bytes after the tag and tag 2 is skipped at
      // its fixed 37 bytes; when several tag-0 locations appear, the last one wins.
      for (int k = 0; k < numDesc && d < end; k++) {
        int dtag = data[d] & 0xFF;
        if (dtag == 0) {
          if (d + 3 <= end) {
            packetId = u16(data, d + 1);
          }
          d += 3;
        } else if (dtag == 2) {
          d += 37;
        } else {
          // Unknown location type: the rest of the table can't be walked.
          d = end;
        }
      }
      if (d + 2 > end) {
        break;
      }
      // p moves past the descriptor block, so the asset's descriptors lie in [d + 2, p).
      p = d + 2 + u16(data, d);
      // Assets without a packet-ID location are skipped.
      if (packetId < 0) {
        continue;
      }
      if (assetType == ASSET_TYPE_HEV1) {
        // A later video asset replaces an earlier one.
        videoPacketId = packetId;
      } else if (assetType == ASSET_TYPE_MP4A) {
        String lang = parseAudioLanguage(data, d + 2, Math.min(p, end));
        audioLanguage.put(packetId, lang != null ? lang : "und");
      } else if (assetType == ASSET_TYPE_STPP) {
        String lang = parseSubtitleLanguage(data, d + 2, Math.min(p, end));
        subtitleLanguage.put(packetId, lang != null ? lang : "und");
        subtitleSuperimpose.put(
            packetId, isSuperimposeSubtitle(data, d + 2, Math.min(p, end)));
      }
    }
    setupFromMpt();
  }

  /**
   * Acts only when the table named video or audio; otherwise mptParsed stays false and later
   * tables are still read. Creates the video reader and one text track per subtitle packet, then
   * ends the track list if nothing is still pending.
   */
  private void setupFromMpt() {
    if (videoPacketId < 0 && audioLanguage.size() == 0) {
      return;
    }

    mptParsed = true;
    // Signalling reassembly is no longer needed once mptParsed blocks it.
    siBuf.clear();
    siLen.clear();
    siActive.clear();
    if (videoPacketId >= 0 && videoReader == null) {
      SeiReader seiReader = new SeiReader(Collections.emptyList(), MimeTypes.VIDEO_MP2T);
      videoReader = new H265Reader(seiReader, MimeTypes.VIDEO_MP2T);
      // Two IDs are reserved for the video reader, so the next track starts at nextTrackId + 2.
      videoReader.createTracks(output, new TrackIdGenerator(nextTrackId, 1));
      nextTrackId += 2;
    }
    for (int i = 0; i < subtitleLanguage.size(); i++) {
      int pktId = subtitleLanguage.keyAt(i);
      // No track can be added after endTracks, so a table parsed after content locking gets no
      // subtitle tracks.
      if (subtitleOutputs.indexOfKey(pktId) < 0 && !tracksEnded) {
        TrackOutput out = output.track(nextTrackId++, C.TRACK_TYPE_TEXT);
        out.format(
            new Format.Builder()
                .setSampleMimeType(MimeTypes.APPLICATION_TTML)
                .setLanguage(subtitleLanguage.valueAt(i))
                .setLabel(subtitleSuperimpose.get(pktId) ? "Superimpose" : null)
                .build());
        subtitleOutputs.put(pktId, out);
      }
    }
    maybeEndTracks();
  }

  /**
   * From the MPU header byte, only fragment type 2 with bit 3 set is handled; bits 1-2 give the
   * fragmentation indicator and bit 0 marks timed data. Payloads on packets not yet assigned are
   * dropped unless content locking may still claim them.
   */
  private void handleMpu(int packetId, int cursor, int end, long timestamp) {
    int vf = buffer[cursor] & 0xFF;
    int fragment = (vf >> 1) & 0x3;
    boolean timed = (vf & 0x01) != 0;
    int fragType = vf >> 4;
    boolean frag0 = ((vf >> 3) & 1) != 0;
    if (fragType != 2 || !frag0) {
      return;
    }
    if (packetId != videoPacketId
        && audioLanguage.indexOfKey(packetId) < 0
        && subtitleOutputs.indexOfKey(packetId) < 0
        && !canContentLockVideo()) {
      return;
    }
    // Timed data from cursor + 6 is a run of units, each with a 16-bit length and 14 header bytes
    // before the sample: a unit of length 114 yields a 100-byte sample from p + 16, and the next
    // unit starts at p + 116. A short or overrunning unit drops it and the rest.
    if (timed) {
      int p = cursor + 6;
      while (p + 2 <= end) {
        int dataLength = u16(buffer, p);
        if (dataLength < MFU_HEADER_TIMED || p + 2 + dataLength > end) {
          return;
        }
        emitSample(packetId, buffer, p + 16, p + 2 + dataLength, timestamp);
        p += 2 + dataLength;
      }
      return;
    }
    // Untimed data starts 20 bytes past the MPU header and is reassembled by fragmentation
    // indicator; the whole sample carries the timestamp of the packet that completes it.
    int mfuStart = cursor + 20;
    if (mfuStart > end) {
      return;
    }
    if (fragment == FRAG_COMPLETE) {
      emitSample(packetId, buffer, mfuStart, end, timestamp);
    } else if (fragment == FRAG_HEAD) {
      setPartial(packetId, mfuStart, end);
    } else if (fragment == FRAG_MIDDLE) {
      appendPartial(packetId, mfuStart, end);
    } else if (partialActive.get(packetId)) {
      appendPartial(packetId, mfuStart, end);
      emitSample(packetId, partialBuf.get(packetId), 0, partialLen.get(packetId), timestamp);
      partialActive.put(packetId, false);
    }
  }

  /**
   * Starts a new MFU buffer for packetId of at least 4096 bytes, replacing any unfinished one.
   */
  private void setPartial(int packetId, int start, int end) {
    int length = end - start;
    byte[] buf = partialBuf.get(packetId);
    if (buf == null || buf.length < length) {
      buf = new byte[Math.max(length, 4096)];
      partialBuf.put(packetId, buf);
    }
    System.arraycopy(buffer, start, buf, 0, length);
    partialLen.put(packetId, length);
    partialActive.put(packetId, true);
  }

  /**
   * Appends to an active MFU, doubling as siAppend does; fragments arriving without a head are
   * dropped.
   */
  private void appendPartial(int packetId, int start, int end) {
    if (!partialActive.get(packetId)) {
      return;
    }
    int add = end - start;
    int current = partialLen.get(packetId);
    byte[] buf = partialBuf.get(packetId);
    if (buf.length < current + add) {
      int size = buf.length;
      do {
        size *= 2;
      } while (size < current + add);
      byte[] grown = new byte[size];
      System.arraycopy(buf, 0, grown, 0, current);
      buf = grown;
      partialBuf.put(packetId, buf);
    }
    System.arraycopy(buffer, start, buf, current, add);
    partialLen.put(packetId, current + add);
  }

  /**
   * Routes a reassembled MFU by packet ID in this order: the video packet, a subtitle track, a
   * LatmReader, a raw audio output. An audio packet from the table with no output yet is probed
   * from its first frame, and any other packet may content-lock video.
   */
  private void emitSample(
      int packetId, byte[] mfu, int localStart, int localEnd, long mfuTimestamp) {
    int length = localEnd - localStart;
    if (length < 1) {
      return;
    }
    if (packetId == videoPacketId) {
      emitVideo(mfu, localStart, localEnd, mfuTimestamp);
      return;
    }
    TrackOutput subtitleOut = subtitleOutputs.get(packetId);
    if (subtitleOut != null) {
      emitSubtitle(subtitleOut, mfu, localStart, localEnd, mfuTimestamp);
      return;
    }
    LatmReader reader = audioReaders.get(packetId);
    if (reader != null) {
      emitAudio(reader, mfu, localStart, localEnd, mfuTimestamp);
      return;
    }
    TrackOutput rawOut = rawAudioOutputs.get(packetId);
    if (rawOut != null) {
      emitRawAudio(rawOut, mfu, localStart, localEnd, mfuTimestamp);
      return;
    }
    // Frames whose config can't be read, such as those with useSameStreamMux set, are dropped
    // until a frame carrying it arrives.
    if (audioLanguage.indexOfKey(packetId) >= 0 && !tracksEnded) {
      long probe = latmAudioProbe(mfu, localStart, localEnd);
      if (probe != LATM_PROBE_UNKNOWN) {
        String language = audioLanguage.get(packetId, "und");
        // A decodable config gets a LatmReader; any other gets a raw AAC track built from whatever
        // the probe found.
        if (latmProbeDecodable(probe)) {
          LatmReader created = new LatmReader(language, 0, MimeTypes.VIDEO_MP2T);
          created.createTracks(output, new TrackIdGenerator(nextTrackId++, 1));
          audioReaders.put(packetId, created);
          maybeEndTracks();
          emitAudio(created, mfu, localStart, localEnd, mfuTimestamp);
        } else {
          int audioObjectType = latmProbeAot(probe);
          int trackId = nextTrackId++;
          TrackOutput out = output.track(trackId, C.TRACK_TYPE_AUDIO);
          // Codec string from the probed object type, e.g. type 2 gives "mp4a.40.2".
          Format.Builder formatBuilder = new Format.Builder()
              .setSampleMimeType(MimeTypes.AUDIO_AAC)
              .setCodecs("mp4a.40." + audioObjectType)
              .setLanguage(language);
          int channelCount = channelCountForConfig(latmProbeChannelConfig(probe));
          // Unknown channel count or rate, NO_VALUE or 0, is left unset in the format.
          if (channelCount > 0) {
            formatBuilder.setChannelCount(channelCount);
          }
          int sampleRate = latmProbeSampleRate(probe);
          if (sampleRate > 0) {
            formatBuilder.setSampleRate(sampleRate);
          }
          out.format(formatBuilder.build());
          rawAudioOutputs.put(packetId, out);
          maybeEndTracks();
          emitRawAudio(out, mfu, localStart, localEnd, mfuTimestamp);
        }
      }
    } else if (canContentLockVideo() && length >= 5) {
      int nalt = (mfu[localStart + 4] & 0xFF) >> 1 & 0x3F;
      if (nalt == HEVC_NAL_VPS || nalt == HEVC_NAL_SPS || nalt == HEVC_NAL_AUD) {
        videoPacketId = packetId;
        SeiReader seiReader = new SeiReader(Collections.emptyList(), MimeTypes.VIDEO_MP2T);
        videoReader = new H265Reader(seiReader, MimeTypes.VIDEO_MP2T);
        videoReader.createTracks(output, new TrackIdGenerator(nextTrackId, 1));
        nextTrackId += 2;
        output.endTracks();
        tracksEnded = true;
        emitVideo(mfu, localStart, localEnd, mfuTimestamp);
      }
    }
  }

  /**
   * Content locking applies only after 1.2 MB with no table-named video.
   */
  private boolean canContentLockVideo() {
    return !mptParsed && videoPacketId == -1 && processedBytes > MPT_FALLBACK_BYTES;
  }

  /**
   * Wraps the MFU in a LOAS frame: the 3-byte header holds the 11-bit LOAS sync word, then 13 bits
   * of payload length, so MFUs over 0x1FFF bytes are dropped. A 300-byte MFU gets header bytes
   * 0x56, 0xE1, 0x2C and a 303-byte frame. The reader is told a packet starts at the sample time
   * before consuming; malformed frames are skipped.
   */
  private void emitAudio(
      LatmReader reader, byte[] mfu, int localStart, int localEnd, long mfuTimestamp) {
    int length = localEnd - localStart;
    if (length <= 0 || length > 0x1FFF) {
      return;
    }
    int frameLength = length + LATM_SYNC_FRAME;
    byte[] frame = loasScratch.length >= frameLength
        ? loasScratch
        : (loasScratch = new byte[frameLength]);
    frame[0] = (byte) 0x56;
    frame[1] = (byte) (0xE0 | ((length >> 8) & 0x1F));
    frame[2] = (byte) (length & 0xFF);
    System.arraycopy(mfu, localStart, frame, 3, length);
    reader.packetStarted(timeUsFor(mfuTimestamp), 0);
    consumeWrapper.reset(loasScratch, frameLength);
    try {
      reader.consume(consumeWrapper);
    } catch (ParserException parserException) {
      // Malformed frame: skip it.
    }
  }

  /** Writes an MFU as a LOAS-framed sample straight to a track output. */
  private void emitRawAudio(
      TrackOutput rawOut, byte[] mfu, int localStart, int localEnd, long mfuTimestamp) {
    // Same LOAS framing as emitAudio; every sample is flagged as a key frame, and the track format
    // is whatever the probe set.
    int length = localEnd - localStart;
    if (length <= 0 || length > 0x1FFF) {
      return;
    }
    int frameLength = length + LATM_SYNC_FRAME;
    byte[] frame = loasScratch.length >= frameLength
        ? loasScratch
        : (loasScratch = new byte[frameLength]);
    frame[0] = (byte) 0x56;
    frame[1] = (byte) (0xE0 | ((length >> 8) & 0x1F));
    frame[2] = (byte) (length & 0xFF);
    System.arraycopy(mfu, localStart, frame, LATM_SYNC_FRAME, length);
    consumeWrapper.reset(loasScratch, frameLength);
    rawOut.sampleData(consumeWrapper, frameLength);
    rawOut.sampleMetadata(timeUsFor(mfuTimestamp), C.BUFFER_FLAG_KEY_FRAME, frameLength, 0, null);
  }

  /**
   * Converts the MFU to Annex B in auScratch and feeds it to the H265Reader. packetStarted is
   * called only when the first NAL is a delimiter or for the first MFU since init or seek; other
   * MFUs continue the current access unit, so one frame may span several MFUs.
   */
  private void emitVideo(byte[] mfu, int localStart, int localEnd, long mfuTimestamp) {
    int annexbLength = toAnnexb(mfu, localStart, localEnd);
    if (annexbLength <= 0) {
      return;
    }
    boolean hasAudAtStart = ((mfu[localStart + 4] & 0xFF) >> 1 & 0x3F) == HEVC_NAL_AUD;
    if (hasAudAtStart) {
      // Leading AUD: a new access unit starts with this MFU.
      awaitingFirstVideoAud = false;
      videoReader.packetStarted(timeUsFor(mfuTimestamp), 0);
    } else if (awaitingFirstVideoAud) {
      // First MFU without a leading AUD: start the first frame here.
      videoReader.packetStarted(timeUsFor(mfuTimestamp), 0);
      awaitingFirstVideoAud = false;
    }
    consumeWrapper.reset(auScratch, annexbLength);
    videoReader.consume(consumeWrapper);
  }

  /**
   * Rewrites 4-byte length-prefixed NAL units as start-code-prefixed units in auScratch and
   * returns the bytes written: 00 00 00 05 plus 5 bytes becomes 00 00 00 01 plus the same 5 bytes,
   * 9 in all. A zero, negative or overrunning length stops the walk, keeping the units converted
   * so far; fewer than 4 trailing bytes are ignored.
   */
  private int toAnnexb(byte[] data, int start, int end) {
    int outputLength = 0;
    int position = start;
    while (position + 4 <= end) {
      int nalSize =
          ((data[position] & 0xFF) << 24)
              | ((data[position + 1] & 0xFF) << 16)
              | ((data[position + 2] & 0xFF) << 8)
              | (data[position + 3] & 0xFF);
      position += 4;
      if (nalSize <= 0 || nalSize > end - position) {
        break;
      }
      int required = outputLength + ANNEXB_START_CODE.length + nalSize;
      if (auScratch.length < required) {
        int size = auScratch.length;
        do {
          size *= 2;
        } while (size < required);
        byte[] grown = new byte[size];
        // Only the bytes written so far need copying into the grown buffer.
        System.arraycopy(auScratch, 0, grown, 0, outputLength);
        auScratch = grown;
      }
      System.arraycopy(ANNEXB_START_CODE, 0, auScratch, outputLength, ANNEXB_START_CODE.length);
      outputLength += ANNEXB_START_CODE.length;
      System.arraycopy(data, position, auScratch, outputLength, nalSize);
      outputLength += nalSize;
      position += nalSize;
    }
    return outputLength;
  }

  /**
   * Captures the attribute name and its quoted value for each begin or end attribute.
   */
  private static final Pattern TTML_TIME_ATTR =
      Pattern.compile("(begin|end)=\"([^\"]+)\"");

  /**
   * Looks for the XML start, a "<?" or "<t", within the first 64 bytes so leading bytes are
   * skipped; without one the MFU is dropped. The document is decoded as UTF-8, rebased to the
   * sample time and written as one key-frame sample; a runtime failure while rebasing drops it.
   */
  private void emitSubtitle(
      TrackOutput out, byte[] mfu, int localStart, int localEnd, long mfuTimestamp) {
    int p = localStart;
    // last stops one byte short of localEnd so mfu[p + 1] stays in range.
    int last = Math.min(localStart + 64, localEnd - 1);
    while (p < last && !(mfu[p] == '<' && (mfu[p + 1] == '?' || mfu[p + 1] == 't'))) {
      p++;
    }
    if (p < last) {
      long sampleTimeUs = timeUsFor(mfuTimestamp);
      byte[] sampleData;
      try {
        String rebased =
            rebaseTtmlTimes(
                new String(mfu, p, localEnd - p, StandardCharsets.UTF_8), sampleTimeUs);
        sampleData = rebased.getBytes(StandardCharsets.UTF_8);
      } catch (RuntimeException e) {
        return;
      }
      consumeWrapper.reset(sampleData, sampleData.length);
      out.sampleData(consumeWrapper, sampleData.length);
      out.sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleData.length, 0, null);
    }
  }

  /**
   * Rebases the TTML begin/end times so that the earliest begin in the document maps to the sample
   * time; values that can't be parsed are left as they are.
   */
  private static String rebaseTtmlTimes(String xml, long sampleTimeUs) {
    // The first pass finds the smallest parseable begin; the second rewrites every parseable begin
    // and end as seconds with three decimals, clamped at zero. With a 3 s sample time,
    // begin="00:00:10.000" end="00:00:12.500" become begin="3.000s" end="5.500s".
    Matcher m = TTML_TIME_ATTR.matcher(xml);
    double min = Double.MAX_VALUE;
    while (m.find()) {
      if ("begin".equals(m.group(1))) {
        double d = parseTtmlClock(m.group(2));
        if (!Double.isNaN(d) && d < min) {
          min = d;
        }
      }
    }
    // No parseable begin: the document is returned unchanged.
    if (min == Double.MAX_VALUE) {
      return xml;
    }
    double sampleSeconds = sampleTimeUs / 1_000_000d;
    m.reset();
    StringBuffer sb = new StringBuffer(xml.length() + 32);
    while (m.find()) {
      double d = parseTtmlClock(m.group(2));
      String repl =
          Double.isNaN(d)
              ? m.group(0)
              : m.group(1)
                  + "=\""
                  + String.format(Locale.US, "%.3fs", Math.max(0d, d - min + sampleSeconds))
                  + "\"";
      // quoteReplacement keeps any '$' or '\' in the text from being read as a group reference.
      m.appendReplacement(sb, Matcher.quoteReplacement(repl));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** TTML clock value (colon-separated clock time or seconds with an "s" suffix) to seconds, NaN if unknown. */
  private static double parseTtmlClock(String value) {
    try {
      // Each colon field multiplies the running total by 60, so "01:02:03.5" is 3723.5 seconds,
      // and "4.2s" is 4.2; any other form or unparseable digits give NaN.
      if (value.indexOf(':') >= 0) {
        String[] parts = value.split(":");
        double result = 0;
        for (String part : parts) {
          result = result * 60 + Double.parseDouble(part);
        }
        return result;
      }
      if (value.endsWith("s")) {
        return Double.parseDouble(value.substring(0, value.length() - 1));
      }
    } catch (NumberFormatException ignored) {
      // Unknown time-expression form: leave this value untouched.
    }
    return Double.NaN;
  }

  /**
   * Reads the timestamp as 16 bits of seconds and 16 bits of binary fraction, so 0x00018000 is 1 s
   * plus 32768/65536 s, 1,500,000 us. The first call since init or seek fixes the origin. A
   * difference below minus half the 65536 s range is a wrap: origin 65535 s and now 1 s give
   * -65534 s, plus 65536 s, 2 s. Anything still negative is clamped to 0.
   */
  private long timeUsFor(long mmtTimestamp) {
    long seconds = (mmtTimestamp >> 16) & 0xFFFF;
    long fractionalMicros = (mmtTimestamp & 0xFFFF) * 1_000_000L / 65536;
    long mmtUs = seconds * 1_000_000L + fractionalMicros;
    if (firstNtpUs == C.TIME_UNSET) {
      firstNtpUs = mmtUs;
    }
    long relative = mmtUs - firstNtpUs;
    if (relative < -(NTP_WRAP / 2)) {
      relative += NTP_WRAP;
    }
    return relative < 0 ? 0 : relative;
  }

  /**
   * Ends the track list once the table is parsed, any named video has its reader, and either each
   * table audio packet has an output or more than 2.5 MB has been read; audio packets still
   * unprobed then get no track.
   */
  private void maybeEndTracks() {
    if (tracksEnded || !mptParsed || (videoPacketId >= 0 && videoReader == null)) {
      return;
    }
    int probedAudioCount = audioReaders.size() + rawAudioOutputs.size();
    if (probedAudioCount >= audioLanguage.size()
        || processedBytes > AUDIO_DISCOVERY_BYTES) {
      output.endTracks();
      tracksEnded = true;
    }
  }

  /**
   * Doubles from the current size until needed fits, keeping the bytes up to bufferLimit.
   */
  private void ensureCapacity(int needed) {
    if (needed <= buffer.length) {
      return;
    }
    int size = buffer.length;
    do {
      size *= 2;
    } while (size < needed);
    byte[] grown = new byte[size];
    System.arraycopy(buffer, 0, grown, 0, bufferLimit);
    buffer = grown;
  }

  /**
   * Big-endian unsigned 16 bits at p.
   */
  private static int u16(byte[] data, int p) {
    return ((data[p] & 0xFF) << 8) | (data[p + 1] & 0xFF);
  }

  /**
   * Big-endian unsigned 32 bits at p, as a long so values above 0x7FFFFFFF stay positive.
   */
  private static long u32(byte[] data, int p) {
    return ((long) (data[p] & 0xFF) << 24)
        | ((long) (data[p + 1] & 0xFF) << 16)
        | ((long) (data[p + 2] & 0xFF) << 8)
        | (long) (data[p + 3] & 0xFF);
  }

  private static int indexOf(byte[] data, int start, int end, byte value) {
    for (int i = start; i < end; i++) {
      if (data[i] == value) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Scans descriptors, each a 16-bit tag, an 8-bit length and a body, for an audio component
   * descriptor with at least 10 body bytes, whose 3-byte language code is read at body offset 7. A
   * descriptor running past end, or none found, gives null.
   */
  @Nullable
  private static String parseAudioLanguage(byte[] data, int start, int end) {
    int pos = start;
    while (pos + 3 <= end) {
      int tag = u16(data, pos);
      int tlen = data[pos + 2] & 0xFF;
      int next = pos + 3 + tlen;
      if (next > end) {
        return null;
      }
      if (tag == MH_AUDIO_COMPONENT_DESCRIPTOR && tlen >= 10) {
        return new String(data, pos + 3 + 7, 3, StandardCharsets.US_ASCII);
      }
      pos = next;
    }
    return null;
  }

  /**
   * The language code is the three bytes at offset 4 of the data component descriptor body.
   */
  @Nullable
  private static String parseSubtitleLanguage(byte[] data, int start, int end) {
    int descriptor = findDataComponentDescriptor(data, start, end);
    return descriptor < 0 || descriptor + 7 > end
        ? null
        : new String(data, descriptor + 4, 3, StandardCharsets.US_ASCII);
  }

  /**
   * Returns the body offset of the first data component descriptor with at least 3 body bytes, or
   * -1; the walk stops at a descriptor that runs past end.
   */
  private static int findDataComponentDescriptor(byte[] data, int start, int end) {
    int pos = start;
    while (pos + 3 <= end) {
      int tag = u16(data, pos);
      int tlen = data[pos + 2] & 0xFF;
      int next = pos + 3 + tlen;
      if (next > end) {
        return -1;
      }
      if (tag == MH_DATA_COMPONENT_DESCRIPTOR && tlen >= 3) {
        return pos + 3;
      }
      pos = next;
    }
    return -1;
  }

  /**
   * Reads the same descriptor as the subtitle language; a match adds the "Superimpose" label to
   * the text track.
   */
  private static boolean isSuperimposeSubtitle(byte[] data, int start, int end) {
    int descriptor = findDataComponentDescriptor(data, start, end);
    return descriptor >= 0
        && descriptor + 3 <= end
        && (data[descriptor + 2] & 0xF8) == 0x38;
  }

  private static final int[] AAC_SAMPLE_RATE_TABLE = {
    96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
  };
  /**
   * -1 has bit 63 set, which no successful probe sets, so it can't collide with a real result.
   */
  private static final long LATM_PROBE_UNKNOWN = -1L;
  private static final long LATM_PROBE_DECODABLE_FLAG = 1L << 48;

  /**
   * The accessors unpack the fields latmAudioProbe packs.
   */
  private static int latmProbeAot(long probe) {
    return (int) ((probe >> 40) & 0xFF);
  }

  private static int latmProbeChannelConfig(long probe) {
    return (int) ((probe >> 36) & 0xF);
  }

  private static boolean latmProbeDecodable(long probe) {
    return (probe & LATM_PROBE_DECODABLE_FLAG) != 0;
  }

  private static int latmProbeSampleRate(long probe) {
    return (int) (probe & 0xFFFFFFFFL);
  }

  /**
   * Returns a packed long with the decodable flag in bit 48, the AOT in bits 40-47, the channel
   * configuration in bits 36-39 and the sample rate in the low 32 bits, or {@link
   * #LATM_PROBE_UNKNOWN} on truncated/invalid data.
   */
  private static long latmAudioProbe(byte[] data, int start, int end) {
    if (end - start < 4 || end > data.length) {
      return LATM_PROBE_UNKNOWN;
    }
    try {
      ParsableBitArray bits = new ParsableBitArray(data, end);
      bits.setPosition(start * 8);
      if (bits.readBit()) {
        return LATM_PROBE_UNKNOWN; // useSameStreamMux: the config is not in this frame.
      }
      // A set second bit returns only the decodable flag, so LatmReader parses the frame itself.
      if (bits.readBits(1) != 0) {
        return LATM_PROBE_DECODABLE_FLAG;
      }
      // Skips the 14 bits of mux fields before the audio-specific config, then reads the object
      // type with its escape: 31 means 32 plus the next 6 bits.
      bits.skipBits(14);
      int audioObjectType = bits.readBits(5);
      if (audioObjectType == 31) {
        audioObjectType = 32 + bits.readBits(6);
      }
      // Index 15 means an explicit 24-bit rate; indexes 13 and 14 lie outside the table and leave
      // the rate 0.
      int samplingIndex = bits.readBits(4);
      int sampleRate = 0;
      if (samplingIndex == 15) {
        sampleRate = bits.readBits(24);
      } else if (samplingIndex < AAC_SAMPLE_RATE_TABLE.length) {
        sampleRate = AAC_SAMPLE_RATE_TABLE[samplingIndex];
      }
      int channelConfig = bits.readBits(4);
      // LatmReader is used only for object types below 32 with channel configuration 1-7, 11, 12
      // or 14; type 2, index 3, config 2 packs as (2 << 40) | flag | (2 << 36) | 48000.
      boolean given = audioObjectType < 32
          && ((channelConfig >= 1 && channelConfig <= 7)
              || channelConfig == 11 || channelConfig == 12 || channelConfig == 14);
      return ((long) (audioObjectType & 0xFF) << 40)
          | (given ? LATM_PROBE_DECODABLE_FLAG : 0L)
          | ((long) (channelConfig & 0xF) << 36)
          | (sampleRate & 0xFFFFFFFFL);
    } catch (RuntimeException parseFailure) {
      return LATM_PROBE_UNKNOWN;
    }
  }

  /**
   * Maps channel configuration to a count, e.g. 7 to 8, 11 to 7, 13 to 24; 0 and unlisted values
   * give NO_VALUE.
   */
  private static int channelCountForConfig(int channelConfig) {
    switch (channelConfig) {
      case 1: case 2: case 3: case 4: case 5: case 6:
        return channelConfig;
      case 7: case 12: case 14:
        return 8;
      case 11:
        return 7;
      case 13:
        return 24;
      default:
        return Format.NO_VALUE;
    }
  }

  private static final int READ_BLOCK = 65536;
  private static final int TLV_SYNC = 0x7F;
  private static final int TLV_HEADER_SIZE = 4;
  private static final int T_IPV6 = 0x02;
  private static final int T_COMPRESSED = 0x03;
  private static final int T_NULL = 0xFF;
  private static final int T_SI = 0xFE;
  /**
   * Consecutive chained TLV headers tlvStart needs before declaring sync.
   */
  private static final int MIN_SYNC_PACKETS = 6;

  private static final int CID_HEADER_TYPE_IPV6_UDP_FULL = 0x60;
  private static final int CID_HEADER_TYPE_COMPRESSED = 0x61;
  private static final int HCFB_FULL_PREFIX = 45;
  private static final int HCFB_COMPRESSED_PREFIX = 3;

  private static final int MMTP_PAYLOAD_TYPE_MPU = 0;
  private static final int MMTP_PAYLOAD_TYPE_SI = 2;
  private static final int MFU_HEADER_TIMED = 14;

  private static final int MMT_SI_PA_MESSAGE = 0;
  private static final int MMT_SI_TABLE_MPT = 0x20;

  private static final int FRAG_COMPLETE = 0;
  private static final int FRAG_HEAD = 1;
  private static final int FRAG_MIDDLE = 2;

  private static final int ASSET_TYPE_HEV1 = 0x68657631;
  private static final int ASSET_TYPE_MP4A = 0x6D703461;
  private static final int ASSET_TYPE_STPP = 0x73747070;

  private static final int MH_AUDIO_COMPONENT_DESCRIPTOR = 0x8014;
  private static final int MH_DATA_COMPONENT_DESCRIPTOR = 0x8020;

  private static final int HEVC_NAL_VPS = 32;
  private static final int HEVC_NAL_SPS = 33;
  private static final int HEVC_NAL_AUD = 35;

  private static final byte[] ANNEXB_START_CODE = {0, 0, 0, 1};
  private static final int LATM_SYNC_FRAME = 3;

  /** How much of the capture is scanned before video is content-locked. */
  private static final long MPT_FALLBACK_BYTES = 1_200_000L;
  /** How much of the capture is probed for audio before the track list is ended. */
  private static final long AUDIO_DISCOVERY_BYTES = 2_500_000L;

  /**
   * Microseconds in 65536 seconds, the range of the 16-bit seconds field read by timeUsFor.
   */
  private static final long NTP_WRAP = 65_536L * 1_000_000L;
}
