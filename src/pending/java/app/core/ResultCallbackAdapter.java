package app.core;

public final class ResultCallbackAdapter extends BaseFuture {
    public final Deferred2 source;
    public final SelectBuilder callback;

    public ResultCallbackAdapter(Deferred2 deferred, SelectBuilder selectBuilder) {
        this.source = deferred;
        this.callback = selectBuilder;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onError(Throwable exception) {
        Deferred2 deferred = this.source;
        Object state = deferred.getState();
        // The exception argument is ignored and the source's state is read instead. Exceptional
        // states pass through unchanged, and any other state is unwrapped first.
        if (!(state instanceof ExceptionalResult)) {
            state = SpeechModelHelper.unwrapValue(state);
        }
        this.callback.dispatchResult(deferred, state);
    }
}
