package app.core;

import androidx.datastore.preferences.core.Preferences;

public final class PreferencesContinuation3 extends BaseContinuation {
    public final BaseUrlProvider owner;
    public Object result;
    public int label;

    public PreferencesContinuation3(BaseUrlProvider owner, BaseContinuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so persistPinnedBaseUrl
        // continues from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Preferences.Key selectedKey = BaseUrlProvider.selectedBaseUrlKey;
        return this.owner.persistPinnedBaseUrl(null, this);
    }
}
