/*
 * Contract for turning raw bytes into text; decoding may fail with CharacterCodingException.
 */
package app.core;

import java.nio.charset.CharacterCodingException;

public interface ByteDecoder {
    String decode(byte[] bytes) throws CharacterCodingException;
}
