/*
 * Wraps an emoji metadata loader callback so that whichever outcome arrives, success or failure,
 * is forwarded to the delegate, and the given executor is then shut down.
 */
package app.core;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onLoaded(result);
        } finally {
            executor.shutdown();
        }
    }

}
