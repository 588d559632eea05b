package app.core;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SharedCacheHolder {
    public static final Executor2 EXECUTOR = BaseComponent.createExecutor(1, 4, null, 4);
    public static final ExecutorWrapper executorWrapper = new ExecutorWrapper(SharedCacheHolder.EXECUTOR);

    /**
     * Starts the media service, then queues a play request. An empty candidate list is replaced by
     * a one-song queue of initialSong.
     */
    public static void scheduleRefresh(Context context, Song initialSong, List candidateList, boolean isOnline) {
        // These calls reject null arguments with NullPointerException before the service is
        // started.
        context.getClass();
        initialSong.getClass();
        candidateList.getClass();
        Executor2 executor2 = MediaServiceLauncher.scope;
        MediaServiceLauncher.startMediaService(context);
        Collection candidateListCollection = candidateList;
        List playQueue = (List) (candidateListCollection.isEmpty() ? CollectionsKt.listOf(initialSong) : candidateListCollection);
        PlayQueueRequest request = new PlayQueueRequest(initialSong, playQueue, isOnline);
        Executor2 executor22 = SharedCacheHolder.EXECUTOR;
        // A failed offer is retried once
        if (!executor22.offer(request)) {
            // The result of this second offer is ignored, so a request refused twice is dropped.
            executor22.offer(request);
        }
    }
}
