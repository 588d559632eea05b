package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One dialog listener whose kind picks the action. The target is an rf0 for kinds 0 to 3 and an
 * AtomicInteger otherwise.
 */
public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            // Kind 0 is left out (README): it runs on the ads SDK's obfuscated click controller rf0 (with df0/rw0), which the ads stand-ins do not declare; nothing builds kind 0.
            /*
            case 0:
                ads_mobile_sdk.rf0 adClickController = (ads_mobile_sdk.rf0) this.target;
                adClickController.getClass();
                // Kinds 0 and 3 do the same thing: they only clear flag k.
                adClickController.k.set(false);
                return;
            */
            // Kind 1 is left out (README): it runs on the ads SDK's obfuscated click controller rf0 (with df0/rw0), which the ads stand-ins do not declare; nothing builds kind 1.
            /*
            case 1:
                ads_mobile_sdk.rf0 adClickController2 = (ads_mobile_sdk.rf0) this.target;
                adClickController2.getClass();
                TaskScope scope = adClickController2.b;
                ads_mobile_sdk.df0 clickTask = new ads_mobile_sdk.df0(adClickController2, null, (byte) 1);
                // Kind 1 launches df0 on the controller's scope, so the click handler returns
                // without waiting for it.
                CoroutineLauncher.launch$default(scope, LaunchContexts.PRIMARY, null, new SuspendTask(clickTask, null, (byte) 1), 2);
                return;
            */
            // Kind 2 is left out (README): it runs on the ads SDK's obfuscated click controller rf0 (with df0/rw0), which the ads stand-ins do not declare; nothing builds kind 2.
            /*
            case 2:
                ads_mobile_sdk.rf0 adClickController3 = (ads_mobile_sdk.rf0) this.target;
                ads_mobile_sdk.rw0 customTabLauncher = adClickController3.g;
                Uri uri = ads_mobile_sdk.rf0.q;
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                Bundle bundle = new Bundle();
                // The session key is added even with a null binder, because Custom Tabs treats the
                // key's presence as a custom tab request.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                String str = adClickController3.p;
                if (str != null) {
                    bundle.putString("com.android.browser.application_id", str);
                    intent.putExtras(bundle);
                    customTabLauncher.a(intent);
                    return;
                }
                // A null p never reaches the launcher; the call fails on the null package name
                // instead.
                ResultUtils.checkNotNullParameter("packageName");
                throw null;
            */
            // Kind 3 is left out (README): it runs on the ads SDK's obfuscated click controller rf0 (with df0/rw0), which the ads stand-ins do not declare; nothing builds kind 3.
            /*
            case 3:
                ads_mobile_sdk.rf0 adClickController4 = (ads_mobile_sdk.rf0) this.target;
                adClickController4.getClass();
                adClickController4.k.set(false);
                return;
            */
            default:
                ((AtomicInteger) this.target).set(i);
                return;
        }
    }
}
