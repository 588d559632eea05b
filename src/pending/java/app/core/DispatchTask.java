/*
 * Runnable that, when run, treats the request's target as an EventSink2 and dispatches the stored
 * kind and payload to it.
 */
package app.core;

public final class DispatchTask implements Runnable {

    public final ConnectionRequest request;

    public final byte kind;

    public final Object payload;

    public DispatchTask(ConnectionRequest request, int kind, Object payload) {
        this.request = request;
        // The narrowing cast wraps values outside -128..127; kind 200 becomes -56.
        this.kind = (byte) kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((EventSink2) request.target).dispatch(kind, payload);
    }

}
