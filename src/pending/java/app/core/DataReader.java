package app.core;

public interface DataReader {
    /**
     * readBytes, readInt and readShort may throw DataReadException; skip declares no checked
     * exception.
     */
    int readBytes(int arg1, byte[] arg2) throws DataReadException;

    int readInt() throws DataReadException;

    long skip(long arg1);

    short readShort() throws DataReadException;
}
