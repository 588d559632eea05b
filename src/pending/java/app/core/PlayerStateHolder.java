package app.core;

import java.util.List;

import androidx.collection.ArrayMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Mutable player state. Only lock, flags and mediaControlDefault are set on creation; every other
 * field starts null.
 */
public final class PlayerStateHolder {
    public final ArrayMap lock = new ArrayMap(0);
    public DiskCache.Factory errorState;
    public VolumeState volumeState;
    public DelegatingExecutorService loadingState;
    public RetryState retryState;
    public DelegatingExecutorService seekState;
    public DelegatingExecutorService bufferState;
    public final HttpFlags flags = new HttpFlags((byte) 1);
    public Glide.RequestOptionsFactory mediaControlDefault = new IndexedLambda((byte) 19);
    public List items;
    public BitmapPool primaryBuffer;
    public SecondaryBuffer secondaryBuffer;
    public SessionState sessionState;
    public Dispatcher2 dispatcher;
}
