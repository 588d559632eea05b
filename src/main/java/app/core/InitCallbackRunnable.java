/*
 * When run, delivers a finished initialization outcome to a batch of EmojiCompat init callbacks,
 * calling onInitialized on each when status is 1 and onFailed with the stored error otherwise.
 */
package app.core;

import androidx.core.util.Preconditions;
import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunnable implements Runnable {
    public final ArrayList initCallbacks;
    public final byte status;
    public final Throwable error;

    public InitCallbackRunnable(List initCallbacks, int status, Throwable error) {
        Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // The list is copied, so the caller may change or clear its own list after construction
        // without changing which callbacks run.
        this.initCallbacks = new ArrayList(initCallbacks);
        this.status = (byte)status;
        this.error = error;
    }

    @Override
    public final void run() {
        ArrayList initCallbacks = this.initCallbacks;
        int initCallbacksSize = initCallbacks.size();
        byte status = this.status;
        int i;
        // Status 1 means success; anything else reports the stored error.
        if (status != 1) {
            // Callbacks run in list order on whatever thread calls run, and the size is read once
            // from the private copy.
            for(i = 0; i < initCallbacksSize; ++i) {
                ((androidx.emoji2.text.EmojiCompat.InitCallback)initCallbacks.get(i)).onFailed(this.error);
            }
        } else {
            for(i = 0; i < initCallbacksSize; ++i) {
                ((androidx.emoji2.text.EmojiCompat.InitCallback)initCallbacks.get(i)).onInitialized();
            }
        }

    }
}
