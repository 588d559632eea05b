package app.core;

import androidx.datastore.preferences.core.Preferences;

public final class PreferencesContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final TokenProvider this$0;

    public PreferencesContinuation(TokenProvider tokenProvider, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = tokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Preferences.Key key = TokenProvider.selectedBaseUrlKey;
        return this.this$0.setActiveBaseUrl(null, this);
    }
}
