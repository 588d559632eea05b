/*
 * Reacts to each configuration change of one activity by asking the SidecarCompat holder for that
 * activity's current window layout info and passing it to the holder's extensionCallback.
 */
package app.core;

import androidx.window.layout.adapter.sidecar.SidecarCompat;

import android.app.Activity;
import android.content.res.Configuration;
import androidx.core.util.Consumer;

public final class ConfigurationChangeListener implements Consumer {
    public final SidecarCompat holder;
    public final Activity activity;

    public ConfigurationChangeListener(SidecarCompat holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        // A value that is not a Configuration throws ClassCastException here.
        Configuration configuration = (Configuration)object;
        SidecarCompat holder = this.holder;
        ToStringHelper toStringHelper = holder.extensionCallback;
        // With no callback set, the change is ignored and no layout info is computed.
        if (toStringHelper != null) {
            Activity activity = this.activity;
            toStringHelper.onLayoutChanged(activity, holder.getWindowLayoutInfo(activity));
        }
    }
}
