/*
 * Saves the suspended state of BaseUrlProvider.setActiveBaseUrl, its label and last result, and
 * re-enters that method when the coroutine resumes.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;

public final class PreferencesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BaseUrlProvider this$0;

    public PreferencesContinuation(BaseUrlProvider tokenProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells setActiveBaseUrl that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Preferences.Key key = BaseUrlProvider.Companion.getSelectedBaseUrlKey();
        return this.this$0.setActiveBaseUrl(null, this);
    }
}
