package app.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseComponentProvider implements Provider {
    public final byte kind;
    public final Object first;
    public final Object secondary;

    public FirebaseComponentProvider(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.first;
        switch (b) {
            // Kind 0 is left out (README): ComponentRuntime lambda builds the package-private RestrictedComponentContainer; nothing builds kind 0.
            /* case 0:
                return ComponentRuntime.fqgfJP0XvsUMBqsh4U((ComponentRuntime) obj2, (Component) obj);
            */
            // Kind 1 is left out (README): DefaultHeartBeatController lambda builds the package-private HeartBeatInfoStorage; nothing builds kind 1.
            /* case 1:
                return DefaultHeartBeatController.rhX8YioBegr6AUv9Lo((Context) obj2, (String) obj);
            */
            // Kind 2 is left out (README): FirebaseApp private lambda reads the private componentRuntime field; nothing builds kind 2.
            /* default:
                return FirebaseApp.rhX8YioBegr6AUv9Lo((FirebaseApp) obj2, (Context) obj);
            */
        }
        return null;
    }
}
