/*
 * Tries a list of Glide fetchers in order, serving both as the fetcher the caller uses and as the
 * callback each inner fetcher reports to. A failure or null result moves to the next fetcher, and
 * exceptions collect in a list taken from listPool. When the last fetcher fails, the caller gets
 * one GlideException.
 */
package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import androidx.core.util.Pools;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class FallbackFetchCall implements DataFetcher, DataFetcher.DataCallback {
    public DataFetcher.DataCallback callback;
    /**
     * Ordered fetchers to try; the constructor ensures the list is not empty.
     */
    public final ArrayList fetchers;
    /**
     * Index of the fetcher now loading; starts at 0 and only increases.
     */
    public int fetcherIndex;
    /**
     * Kept so that retryNext can hand the same priority and callback to the next fetcher.
     */
    public Priority fetchRequest;
    public final Pools.Pool listPool;
    public boolean canceled;
    public List partialResults;

    public FallbackFetchCall(ArrayList arrayList, Pools.Pool listPool) {
        this.listPool = listPool;
        // Rejects an empty list, since loadData reads fetchers.get(fetcherIndex) without checking.
        if (!arrayList.isEmpty()) {
            this.fetchers = arrayList;
            this.fetcherIndex = 0;
            return;
        }
        Intrinsics.throwIllegalArgument("Must not be empty.");
        throw null;
    }

    @Override
    public final void loadData(Priority fetchRequest, DataFetcher.DataCallback callback) {
        this.fetchRequest = fetchRequest;
        this.callback = callback;
        this.partialResults = (List) this.listPool.acquire();
        ((DataFetcher) this.fetchers.get(this.fetcherIndex)).loadData(fetchRequest, this);
        // If cancel ran while the inner fetcher was starting, cancelling again also stops the
        // fetcher that just started.
        if (this.canceled) {
            cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        List list = this.partialResults;
        Checks.checkNotNull(list, "Argument must not be null");
        ((List) list).add(exc);
        retryNext();
    }

    /**
     * With three fetchers, failures move the index 0→1→2, and a failure at index 2 (size − 1)
     * reports the error; after cancel, nothing more runs.
     */
    public final void retryNext() {
        if (this.canceled) {
            return;
        }
        if (this.fetcherIndex < this.fetchers.size() - 1) {
            this.fetcherIndex++;
            loadData(this.fetchRequest, this.callback);
        } else {
            Checks.ensureNotNull(this.partialResults);
            this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.partialResults)));
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void cancel() {
        this.canceled = true;
        ArrayList arrayList = this.fetchers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object fetcher = arrayList.get(i);
            ((DataFetcher) fetcher).cancel();
        }
    }

    @Override
    public final void cleanup() {
        List list = this.partialResults;
        if (list != null) {
            this.listPool.release(list);
        }
        // Cleared so that a repeated cleanup does not release the same list twice.
        this.partialResults = null;
        ArrayList arrayList = this.fetchers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object fetcher = arrayList.get(i);
            ((DataFetcher) fetcher).cleanup();
        }
    }

    @Override
    public final Class getDataClass() {
        return ((DataFetcher) this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void onDataReady(Object obj) {
        // Null data goes on to the next fetcher without recording an exception.
        if (obj != null) {
            this.callback.onDataReady(obj);
        } else {
            retryNext();
        }
    }
}
