/*
 * Holds the suspended state of BaseUrlProvider.readSelectedBaseUrl between resumes: the value
 * delivered on resume, a state label and the provider that owns the call.
 */
package app.core;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Re-enters readSelectedBaseUrl with this continuation after storing the result and setting the
 * sign bit of label.
 */
public final class PreferencesStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaseUrlProvider owner;

    public PreferencesStoreContinuation(BaseUrlProvider baseUrlProvider,
                                        ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = baseUrlProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so label 1 becomes 0x80000001 while
        // the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        Preferences.Key key = BaseUrlProvider.Companion.getSelectedBaseUrlKey();
        return owner.readSelectedBaseUrl(this);
    }
}
