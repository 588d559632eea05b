/*
 * A Runnable that carries one finished call's outcome to a callback through the static helpers of
 * DefaultCallAdapterFactory$ExecutorCallbackCall$1. The delivery runs on whatever thread executes
 * this Runnable, and the kind byte decides whether the stored result is passed on as a response or
 * as a failure.
 */
package retrofit2;

public final class fqgfJP0XvsUMBqsh4U implements Runnable {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 oMgeOT3E0eAEcKzhC1;
    public final Callback jOsuKThaWiAI6sroGy;
    public final Object zOOLl8p2UvLg3e5F6W;

    public fqgfJP0XvsUMBqsh4U(DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, Callback callback, Object result, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = owner;
        this.jOsuKThaWiAI6sroGy = callback;
        this.zOOLl8p2UvLg3e5F6W = result;
    }

    // Kind 0 delivers a response, any other kind delivers a failure.
    @Override
    public final void run() {
        byte kind = this.Pw2XURD0B4t1qcAbdW;
        // The result is stored as a plain Object and cast only here. A kind that does not match
        // the stored value's type, such as kind 0 holding a Throwable, throws ClassCastException
        // at run time rather than at construction.
        Object result = this.zOOLl8p2UvLg3e5F6W;
        Callback callback = this.jOsuKThaWiAI6sroGy;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner = this.oMgeOT3E0eAEcKzhC1;
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.rhX8YioBegr6AUv9Lo(owner, callback, (Response)result);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.fqgfJP0XvsUMBqsh4U(owner, callback, (Throwable)result);
                return;
        }
    }
}
