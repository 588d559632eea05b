/*
 * Decodes byte arrays to strings with a fixed charset, either strictly or leniently. With
 * replaceMalformed false, malformed or unmappable input makes decode throw
 * CharacterCodingException. With it true, each bad sequence becomes "?" in the result.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * A [ByteDecoder] for [String] that delegates to [charset].
 */
public final class LenientStringDecoder implements ByteDecoder {
  /**
   * Text that stands in for each bad byte sequence in lenient mode.
   */
  public static final String REPLACEMENT = String.valueOf('?');

  public final Charset charset;
  public final boolean replaceMalformed;

  public LenientStringDecoder(Charset charset, boolean replaceMalformed) {
    this.charset = charset;
    this.replaceMalformed = replaceMalformed;
  }

  @Override
  public final String decode(byte[] bytes) throws CharacterCodingException {
    // A new decoder is built on every call, because a CharsetDecoder holds decoding state and must
    // not be shared between threads.
    CharsetDecoder newDecoder;
    if (!this.replaceMalformed) {
      CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
      newDecoder = this.charset.newDecoder().onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
    } else {
      CodingErrorAction codingErrorAction2 = CodingErrorAction.REPLACE;
      newDecoder = this.charset.newDecoder().onMalformedInput(codingErrorAction2).onUnmappableCharacter(codingErrorAction2).replaceWith(REPLACEMENT);
    }
    // The array is wrapped rather than copied, and an empty array decodes to an empty string.
    return newDecoder.decode(ByteBuffer.wrap(bytes)).toString();
  }
}
