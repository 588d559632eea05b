package app.core;

import java.util.ArrayList;

public final class CallbackDispatch implements ResultCallback {
    public final byte kind;
    public final Object target;

    public CallbackDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 completes the target with the result and substitutes StatusResult(-3) when the result
     * is null. Any other kind treats the target as a key and delivers the result to every callback
     * waiting on it.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StatusResult result = (StatusResult) obj;
                if (result == null) {
                    result = new StatusResult(-3);
                }
                ((Plaintext) this.target).setResult(result);
                return;
            default:
                StatusResult result2 = (StatusResult) obj;
                Object lock = PendingRequests.lock;
                ArrayList callbacks;
                synchronized (lock) {
                    ArrayMapBase2 pending = PendingRequests.pendingCallbacks;
                    String key = (String) this.target;
                    callbacks = (ArrayList) pending.get(key);
                    if (callbacks == null) {
                        return;
                    }
                    // Removed under the lock, so each waiting list is delivered once. A callback
                    // that registers again starts a new list.
                    pending.remove(key);
                }
                // Callbacks run outside the lock
                int i = 0;
                while (i < callbacks.size()) {
                    ((ResultCallback) callbacks.get(i)).accept(result2);
                    i++;
                }
                return;
        }
    }
}
