/*
 * A WebViewStartUpResult that reports nothing, since both location lists and both timing values
 * always come back null, so every getter's result needs a null check.
 */
package app.core;

import androidx.webkit.WebViewStartUpResult;
import java.util.List;

public final class NullTaskMetrics implements WebViewStartUpResult {

    @Override
    public final List getNonUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public final List getUiThreadBlockingStartUpLocations() {
        return null;
    }

    /**
     * The boxed Long return type is what allows null here, where a primitive long could not.
     */
    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}
