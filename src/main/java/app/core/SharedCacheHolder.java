/*
 * Queues playback requests. scheduleRefresh starts the media service, builds a PlayQueueRequest
 * from a starting song and a candidate list, and pushes it into a process-wide shared flow.
 * Collectors subscribe through the read-only executorWrapper view, which receives the last request
 * as replay. When the flow's buffer is full, the request is delivered later by a background
 * coroutine instead of blocking the caller.
 */
package app.core;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SharedCacheHolder {
    /**
     * Replays the latest request to new collectors and buffers up to four more. With SUSPEND,
     * tryEmit returns false once that buffer is full, which emitOrWait handles.
     */
    public static final MutableSharedFlow EXECUTOR = SharedFlowKt.MutableSharedFlow(1, 4, BufferOverflow.SUSPEND);
    public static final SharedFlow executorWrapper = FlowKt.asSharedFlow(SharedCacheHolder.EXECUTOR);

    public static void scheduleRefresh(Context context, Song initialSong, List candidateList, boolean isOnline) {
        // Each getClass call throws NullPointerException on a null argument before the media
        // service is started.
        context.getClass();
        initialSong.getClass();
        candidateList.getClass();
        MutableSharedFlow executor2 = MediaServiceStarter.scope;
        MediaServiceStarter.startMediaService(context);
        Collection candidateListCollection = candidateList;
        // An empty candidate list falls back to a queue holding only initialSong; otherwise the
        // list is used as given.
        List playQueue = (List) (candidateListCollection.isEmpty() ? CollectionsKt.listOf(initialSong) : candidateListCollection);
        PlayQueueRequest request = new PlayQueueRequest(initialSong, playQueue, isOnline);
        emitOrWait(SharedCacheHolder.EXECUTOR, request);
    }

    /** Offers value to flow; a refused offer is handed to a suspending emit that waits for buffer space. */
    public static void emitOrWait(MutableSharedFlow flow, Object value) {
        // When the offer is refused the caller still returns at once, and the value arrives later
        // from a GlobalScope coroutine.
        if (!flow.tryEmit(value)) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> flow.emit(value, continuation));
        }
    }
}
