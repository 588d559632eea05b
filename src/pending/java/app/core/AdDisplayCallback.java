/*
 * Ad display callback that keeps the Activity, a title, a url, an extras map and the request
 * holder. On each event it posts a runnable to the Activity's UI thread and then passes the bundle
 * to AdCallbackBase.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public final class AdDisplayCallback extends AdCallbackBase {
    public final Activity activity;
    public final String title;
    public final String url;
    public final Map extras;
    public final AdRequestHolder adRequest;

    public AdDisplayCallback(AdRequestHolder adRequestHolder, ads_mobile_sdk.f01 f01Var, Activity activity, String str, String str2, Map map) {
        super(f01Var);
        this.activity = activity;
        this.title = str;
        this.url = str2;
        this.extras = map;
        this.adRequest = adRequestHolder;
    }

    @Override
    public final void onDismissed(Bundle bundle) {
        // On the UI thread runOnUiThread runs the runnable at once, before super.onDismissed; on
        // any other thread it is queued. Dismiss uses variant 1 and shown uses variant 0.
        this.activity.runOnUiThread(new ActionRunnable2(this, (byte) 1));
        super.onDismissed(bundle);
    }

    @Override
    public final void onError(Bundle bundle) {
        this.activity.runOnUiThread(new ShowErrorRunnable(this, this.activity, this.title, this.url, this.extras, (byte) 0));
        super.onError(bundle);
    }

    @Override
    public final void onShown(Bundle bundle) {
        this.activity.runOnUiThread(new ActionRunnable2(this, (byte) 0));
        super.onShown(bundle);
    }
}
