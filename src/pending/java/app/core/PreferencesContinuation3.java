/*
 * When resumed, this continuation records the result and re-enters
 * BaseUrlProvider.persistPinnedBaseUrl with a null argument and itself, then returns whatever that
 * call returns.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesContinuation3 extends ContinuationImpl {
    public final BaseUrlProvider owner;
    public Object result;
    public int label;

    public PreferencesContinuation3(BaseUrlProvider owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this continuation as already started before it is
        // passed back in.
        this.label |= Integer.MIN_VALUE;
        Preferences.Key selectedKey = BaseUrlProvider.Companion.getSelectedBaseUrlKey();
        return this.owner.persistPinnedBaseUrl(null, this);
    }
}
