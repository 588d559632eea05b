/*
 * A Consumer of font-request TypefaceResult values, where the byte kind sets what the target is.
 * Kind 0 forwards the result to a CallbackWrapper and substitutes a TypefaceResult with code -3
 * for null. Any other kind treats the target as a request key. It removes that key's pending
 * callback list while holding FontRequestWorker.LOCK, then feeds the result to each callback in
 * list order.
 */
package app.core;

import java.util.ArrayList;

public final class CallbackDispatch implements androidx.core.util.Consumer {
    public final byte kind;
    public final Object target;

    public CallbackDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.core.provider.FontRequestWorker.TypefaceResult result = (androidx.core.provider.FontRequestWorker.TypefaceResult) obj;
                if (result == null) {
                    result = new androidx.core.provider.FontRequestWorker.TypefaceResult(-3);
                }
                ((androidx.core.provider.CallbackWrapper) this.target).onTypefaceResult(result);
                return;
            default:
                androidx.core.provider.FontRequestWorker.TypefaceResult result2 = (androidx.core.provider.FontRequestWorker.TypefaceResult) obj;
                Object lock = androidx.core.provider.FontRequestWorker.LOCK;
                ArrayList callbacks;
                synchronized (lock) {
                    androidx.collection.SimpleArrayMap pending = androidx.core.provider.FontRequestWorker.PENDING_REPLIES;
                    String key = (String) this.target;
                    callbacks = (ArrayList) pending.get(key);
                    // A second delivery for the same key finds no list, because the first delivery
                    // removed it, and does nothing.
                    if (callbacks == null) {
                        return;
                    }
                    // Removing the entry while still holding the lock stops two deliveries from
                    // both taking the same list.
                    pending.remove(key);
                }
                // Callbacks run outside the lock
                int i = 0;
                // The size is re-read on each pass instead of being cached before the loop.
                while (i < callbacks.size()) {
                    ((androidx.core.util.Consumer) callbacks.get(i)).accept(result2);
                    i++;
                }
                return;
        }
    }
}
