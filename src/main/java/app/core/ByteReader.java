package app.core;

/**
 * Reads image header bytes from a stream (ContentHolder) or a buffer (ByteBufferSource). Running
 * out of data throws EndOfDataException.
 */
public interface ByteReader {
    /** Two bytes, big-endian. */
    int readInt() throws EndOfDataException;

    /** One byte, 0..255. */
    short readShort() throws EndOfDataException;

    /** Reads up to count bytes into buffer and returns how many were read. */
    int readBytes(int count, byte[] buffer) throws EndOfDataException;

    /** Skips up to total bytes and returns how many were skipped. */
    long skip(long total);
}
