package app.core;

import java.util.List;

/**
 * Mutable player state. Only lock, flags and mediaControlDefault are set on creation; every other
 * field starts null.
 */
public final class PlayerStateHolder {
    public final CompactArrayMap lock = new CompactArrayMap(0);
    public DiskCacheFactory errorState;
    public VolumeState volumeState;
    public DelegatingExecutorService loadingState;
    public RetryState retryState;
    public DelegatingExecutorService seekState;
    public DelegatingExecutorService bufferState;
    public final HttpFlags flags = new HttpFlags((byte) 1);
    public MediaControl mediaControlDefault = new IndexedLambda((byte) 19);
    public List items;
    public BitmapCachePool primaryBuffer;
    public SecondaryBuffer secondaryBuffer;
    public SessionState sessionState;
    public Dispatcher2 dispatcher;
}
