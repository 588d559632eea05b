package app.core;

import android.os.Bundle;
import androidx.core.content.res.ResourcesCompat;

/**
 * Runnable that carries an integer code to one of two targets. The constructor used fixes $type.
 */
public final class DeferredCallback implements Runnable {
    public final byte $type;
    public final Object target;
    public final int code;

    public DeferredCallback(ModelBridgeAdapter target, int code) {
        this.$type = 0;
        this.target = target;
        this.code = code;
    }

    // Kind 1 is left out (README): androidx.browser CustomTabsClient's private callback stub (its CustomTabsCallback field is not reachable); nothing builds kind 1.
    /*
    // The Bundle is accepted but never stored or read.
    public DeferredCallback(CallbackListener target, int code, Bundle ignored) {
        this.$type = 1;
        this.target = target;
        this.code = code;
    }
    */

    @Override
    public void run() {
        switch ($type) {
            case 0:
                ModelBridgeAdapter adapter = (ModelBridgeAdapter) target;
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) adapter.target;
                // When the adapter holds no callback, the code is dropped without any error.
                if (callback != null) {
                    callback.onFontRetrievalFailed(code);
                }
                break;
            default:
                // Kind 1 is left out (README): androidx.browser CustomTabsClient's private callback stub (its CustomTabsCallback field is not reachable); nothing builds kind 1.
                /*
                CallbackListener listener = (CallbackListener) target;
                // This listener field is not checked for null, unlike the font path.
                listener.listener.onNavigationEvent(code);
                break;
                */
                break;
        }
    }
}
