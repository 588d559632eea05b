/*
 * Interface for adding, fetching and removing entries by guid, plus a flush.
 */
package app.core;

public interface PlaybackController2 {
    void remove(String guid);

    DataBundle getChannel(String guid);

    void add(KeyedValue mediaInfo);

    void flush();
}
