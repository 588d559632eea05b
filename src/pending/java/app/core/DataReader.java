/*
 * Declares a reader that returns bytes, ints and shorts and can skip ahead. The read methods may
 * throw the end-of-file exception from Glide's DefaultImageHeaderParser.Reader.
 */
package app.core;

public interface DataReader {
    int readBytes(int arg1, byte[] arg2) throws com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;

    int readInt() throws com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;

    long skip(long arg1);

    short readShort() throws com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;
}
